package gameplay.casinomobile.domains;

/**
 * One bet limit of a table: the min and max stake and the chip values offered with it.
 */
public class Limit {

    public int id;
    public double min;
    public double max;
    /** Chip values in whole currency units, smallest first, e.g. [5, 10, 50, 100, 500]. */
    public int[] chips;

    public Limit() {
    }
}
