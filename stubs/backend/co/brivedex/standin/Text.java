// Stand-in for the app's backend, which can't be had: text helpers of the stand-in.
package co.brivedex.standin;

/**
 * Small text rules the stand-in applies to what users type.
 */
final class Text {

    private Text() {
    }

    static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** Persian and Arabic-Indic digits turned into 0-9; null stays null. */
    static String latinDigits(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder latin = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            if (c >= '\u06F0' && c <= '\u06F9') {
                latin.append((char) ('0' + c - '\u06F0'));
            } else if (c >= '\u0660' && c <= '\u0669') {
                latin.append((char) ('0' + c - '\u0660'));
            } else {
                latin.append(c);
            }
        }
        return latin.toString();
    }

    /**
     * An Iranian mobile number in the form 09xxxxxxxxx ("+989..." and "989..." are accepted), or
     * null when the text is not one.
     */
    static String mobile(String text) {
        if (text == null) {
            return null;
        }
        String digits = latinDigits(text).replaceAll("[\\s-]", "");
        if (digits.startsWith("+98")) {
            digits = "0" + digits.substring(3);
        } else if (digits.startsWith("98") && digits.length() == 12) {
            digits = "0" + digits.substring(2);
        }
        return digits.matches("09\\d{9}") ? digits : null;
    }

    /**
     * Text as search compares it: Arabic yeh and kaf written the Persian way, half-spaces as
     * spaces, lower case.
     */
    static String searchable(String text) {
        if (text == null) {
            return "";
        }
        return text.replace('\u064A', '\u06CC').replace('\u0643', '\u06A9').replace('\u200C', ' ')
                .toLowerCase().trim();
    }
}
