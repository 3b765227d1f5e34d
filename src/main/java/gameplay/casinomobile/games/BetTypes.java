package gameplay.casinomobile.games;

import java.util.HashMap;
import java.util.Map;

/**
 * The bet types of a game and their names (string resources). A bet key is what the bet area and
 * the server call a bet ("1", "F17", ...); a code is a bet-type number in limits (BetTypeLimit.code)
 * and BundleResult.code. Games with numeric keys use the key as the code; games with letter keys
 * ("A1", "F17") use the letter's index as the code (A 1, B 2, ...) and name a key by its letter
 * unless the whole key has a name of its own.
 */
public class BetTypes {

    private final Map<Integer, Integer> mCodes = new HashMap<Integer, Integer>();
    private final Map<String, Integer> mKeys = new HashMap<String, Integer>();

    /** The types of a game id (History.gameId, GameInfo.gameID). */
    public static BetTypes findTypes(int gameId) {
        switch (gameId) {
            case 1: case 101: return new BaccaratTypes();
            case 2: return new DragonTigerTypes();
            case 3: return new SicboTypes();
            case 4: return new RouletteTypes();
            case 5: return new SevenUpTypes();
            case 6: return new ThreepicturesTypes();
            case 7: return new ColordiceTypes();
            case 9: return new TambolaTypes();
            case 10: return new FantanTypes();
            default: throw new IllegalArgumentException("No bet types for game " + gameId);
        }
    }

    protected void key(String key, int name) {
        mKeys.put(key, name);
    }

    /** Names keys and codes 1, 2, ... */
    protected void numbered(int... names) {
        for (int i = 0; i < names.length; i++) {
            mCodes.put(i + 1, names[i]);
            key(String.valueOf(i + 1), names[i]);
        }
    }

    /** Names the key letters A, B, ... and their codes 1, 2, ...; 0 skips a letter. */
    protected void letters(int... names) {
        for (int i = 0; i < names.length; i++) {
            if (names[i] != 0) {
                mCodes.put(i + 1, names[i]);
                key(String.valueOf((char) ('A' + i)), names[i]);
            }
        }
    }

    /** String resource naming a code, -1 if it has none. */
    public Integer codeToName(int code) {
        Integer name = mCodes.get(code);
        return name == null ? -1 : name;
    }

    /** String resource naming a bet key, by the whole key or else its letter; -1 if none. */
    public int typeToName(String type) {
        Integer name = mKeys.get(type);
        if (name == null && type.length() > 0)
            name = mKeys.get(type.substring(0, 1));
        return name == null ? -1 : name;
    }
}
