package functional.base;

public final class CharEquals extends CharPredicate {
    public final char expected;

    public CharEquals(char expected) {
        this.expected = expected;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.expected;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CharMatcher.is('");
        int truth = this.expected;
        char[] tmp = new char[]{'\\', 'u', '\u0000', '\u0000', '\u0000', '\u0000'};
        for (int i = 0; i < 4; i++) {
            tmp[5 - i] = "0123456789ABCDEF".charAt(truth & 15);
            truth >>= 4;
        }
        return sb.append(String.copyValueOf(tmp)).append("')").toString();
    }
}
