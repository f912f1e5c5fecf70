package com.bravonia.marketing.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Checks a colour text before Color.parseColor reads it: "#" followed by six (RRGGBB) or eight
 * (AARRGGBB) hex digits, the two forms parseColor accepts in hex.
 */
public class HexValidator {

    private static final String HEX_PATTERN = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$";

    private final Pattern pattern;

    public HexValidator() {
        pattern = Pattern.compile(HEX_PATTERN);
    }

    /**
     * False for null as well as for any text that is not a hex colour.
     */
    public boolean validate(final String hexColorCode) {
        if (hexColorCode == null) {
            return false;
        }
        Matcher matcher = pattern.matcher(hexColorCode.trim());
        return matcher.matches();
    }
}
