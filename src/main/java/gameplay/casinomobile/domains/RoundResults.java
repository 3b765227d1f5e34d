package gameplay.casinomobile.domains;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The results of a table's past rounds, in display order. Dice games put the newest at the head,
 * card games append it.
 */
public class RoundResults<T> implements Iterable<T> {

    private final ArrayList<T> mResults = new ArrayList<T>();

    public void clear() {
        mResults.clear();
    }

    public void head(T result) {
        mResults.add(0, result);
    }

    public void add(T result) {
        mResults.add(result);
    }

    public int size() {
        return mResults.size();
    }

    public T get(int index) {
        return mResults.get(index);
    }

    public T[] toArray(T[] array) {
        return mResults.toArray(array);
    }

    @Override
    public Iterator<T> iterator() {
        return mResults.iterator();
    }
}
