package quabezocppapi;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Part of the stand-in for the native library QuabezoCppApi: the password generator and the
 * strength analysis (entropy from length and character classes, less for dictionary words,
 * repeats and runs), with the word list that the app sends at start.
 */
final class Passwords {

    static final int DEFAULT_LENGTH = 16, MIN_LENGTH = 6, MAX_LENGTH = 64;
    private static final String LOWER = "abcdefghijklmnopqrstuvwxyz";
    private static final String UPPER = LOWER.toUpperCase(Locale.ROOT);
    private static final String DIGITS = "0123456789";
    private static final String SYMBOLS = "!#$%&()*+,-./:;<=>?@[]^_{}~";
    private static final String CONSONANTS = "bcdfghjklmnprstvwxz";
    private static final String VOWELS = "aeiou";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static volatile Set<String> dictionary = new HashSet<>();

    private Passwords() {
    }

    static void setDictionary(String words) {
        Set<String> set = new HashSet<>();
        if (words != null) {
            for (String word : words.split("\\s+")) {
                if (!word.isEmpty()) {
                    set.add(word.toLowerCase(Locale.ROOT));
                }
            }
        }
        dictionary = set;
    }

    static String generate(int length, boolean letters, boolean digits, boolean symbols, boolean pronounceable) {
        length = Math.max(1, length);
        StringBuilder password = new StringBuilder();
        if (pronounceable) {
            for (int i = 0; i < length; i++) {
                String from = i % 2 == 0 ? CONSONANTS : VOWELS;
                password.append(from.charAt(RANDOM.nextInt(from.length())));
            }
            return password.toString();
        }
        List<String> classes = new ArrayList<>();
        if (letters || (!digits && !symbols)) {
            classes.add(LOWER);
            classes.add(UPPER);
        }
        if (digits) {
            classes.add(DIGITS);
        }
        if (symbols) {
            classes.add(SYMBOLS);
        }
        List<Character> chars = new ArrayList<>();
        // One of each class first, so that every chosen class appears.
        for (int i = 0; i < Math.min(length, classes.size()); i++) {
            chars.add(classes.get(i).charAt(RANDOM.nextInt(classes.get(i).length())));
        }
        String all = String.join("", classes);
        while (chars.size() < length) {
            chars.add(all.charAt(RANDOM.nextInt(all.length())));
        }
        Collections.shuffle(chars, RANDOM);
        for (char c : chars) {
            password.append(c);
        }
        return password.toString();
    }

    /** {password, safety 1..5, strength 0..100}. */
    static JSONObject analyze(String password) throws JSONException {
        String text = password == null ? "" : password;
        int pool = 0;
        pool += text.matches(".*[a-z].*") ? 26 : 0;
        pool += text.matches(".*[A-Z].*") ? 26 : 0;
        pool += text.matches(".*[0-9].*") ? 10 : 0;
        pool += text.matches(".*[^a-zA-Z0-9].*") ? 33 : 0;
        double bits = pool == 0 ? 0 : text.length() * (Math.log(pool) / Math.log(2));
        String lower = text.toLowerCase(Locale.ROOT);
        if (dictionary.contains(lower)) {
            bits = Math.min(bits, 10);
        } else {
            for (String word : dictionary) {
                if (word.length() >= 4 && lower.contains(word)) {
                    bits -= word.length() * 3;
                }
            }
        }
        for (int i = 2; i < text.length(); i++) {
            char a = text.charAt(i - 2), b = text.charAt(i - 1), c = text.charAt(i);
            boolean repeat = a == b && b == c;
            boolean run = (b - a == 1 && c - b == 1) || (a - b == 1 && b - c == 1);
            if (repeat || run) {
                bits -= 4;
            }
        }
        int strength = (int) Math.max(0, Math.min(100, Math.round(bits)));
        int safety = strength < 28 ? 1 : strength < 36 ? 2 : strength < 60 ? 3 : strength < 80 ? 4 : 5;
        JSONObject result = new JSONObject();
        result.put("password", text);
        result.put("safety", safety);
        result.put("strength", strength);
        return result;
    }
}
