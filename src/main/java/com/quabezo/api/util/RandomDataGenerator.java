/*
 * Produces random booleans, ints, dates, alphanumeric strings and array picks from one static
 * Random shared by every instance.
 */
package com.quabezo.api.util;

import java.util.Date;
import java.util.Random;

public class RandomDataGenerator {

    static private Random random;

    static {
        random = new Random();
    }

    public boolean generateRandomBoolean() {
        return random.nextBoolean();
    }

    public Date generateRandomDate() {
        long longRange = 2207520000000L;
        long longStart = -946771200000L;
        long l = Math.abs(random.nextLong());
        long longRandom = l % longRange + longStart;
        Date date = new Date(longRandom);
        return date;
    }

    public int generateRandomInt() {
        return random.nextInt();
    }

    public int generateRandomInt(int min, int max) {
        // Both bounds are inclusive: min 3 and max 5 give nextInt(3), so 0..2 shifted to 3..5.
        int range = max - min;
        int intRandom = random.nextInt(range + 1);
        intRandom += min;
        return intRandom;
    }

    public String generateRandomString(int length) {
        StringBuilder string = new StringBuilder();
        for (int i = 0; i < length; i++) {
            char character;
            // Each character first picks lowercase letter, uppercase letter or digit with equal
            // chance; the default branch is unreachable because nextInt(3) returns only 0 to 2.
            switch (random.nextInt(3)) {
                case 0:
                    character = (char) (97 + random.nextInt(25));
                    break;
                case 1:
                    character = (char) (65 + random.nextInt(25));
                    break;
                case 2:
                    character = (char) (48 + random.nextInt(9));
                    break;
                default:
                    character = ' ';
            }
            string.append(character);
        }
        return string.toString();
    }

    public <TEnum> TEnum getRandomArrayValue(TEnum[] values) {
        int random = this.random.nextInt();
        // Adding the length before the second modulo folds negative ints into range: -7 with
        // length 3 gives -7 % 3 = -1, +3 = 2, index 2. An empty array throws ArithmeticException.
        TEnum randomArrayValue = values[(random % values.length + values.length) % values.length];
        return randomArrayValue;
    }

}
