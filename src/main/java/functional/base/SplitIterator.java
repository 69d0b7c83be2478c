/*
 * Lazily splits a character sequence at characters matched by the matcher's CharEquals, trims each
 * piece with the separator predicate and honors a piece limit. hasNext computes the next piece
 * into current and records the outcome in state; next hands out current and resets state. offset
 * is the index after the last split, or -1 once the sequence is used up. Empty pieces are
 * returned, not skipped.
 */
package functional.base;

import app.holder.Holder;
import app.player.SplitStrategy;
import util.AlignmentUtil;

import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplitIterator implements Iterator {
    public String current;
    public int limit;
    public final CharSequence sequence;
    public int offset;
    public final Holder matcher;
    public final CharPredicate separator;
    public int state = 2;

    public SplitIterator(Holder matcher, SplitStrategy flag, CharSequence sequence) {
        this.matcher = matcher;
        this.offset = 0;
        this.separator = (CharPredicate) flag.separator;
        this.limit = flag.limit;
        this.sequence = sequence;
    }

    @Override
    public final boolean hasNext() {
        int accumulator = this.state;
        // State 4 is set while a piece is being computed. If that computation throws, the state
        // stays 4 and every later call throws IllegalStateException.
        if (accumulator != 4) {
            switch (AlignmentUtil.classify(accumulator)) {
                // Case 0 returns true without computing, case 2 returns false, and any other case
                // computes the next piece.
                case 0:
                    return true;
                case 2:
                    return false;
                default:
                    this.state = 4;
                    int start = this.offset;
                    String next;
                    while (true) {
                        int end = this.offset;
                        if (end == -1) {
                            this.state = 3;
                            next = null;
                            break;
                        }
                        CharEquals predicate = (CharEquals) this.matcher.target;
                        CharSequence toFind = this.sequence;
                        int length = toFind.length();
                        Preconditions.checkPositionIndex(end, length);
                        while (true) {
                            if (end >= length) {
                                end = -1;
                                break;
                            }
                            if (predicate.matches(toFind.charAt(end))) {
                                break;
                            }
                            end++;
                        }
                        // When no separator is left, the piece runs to the end of the sequence and
                        // offset becomes -1, which ends the iteration after this piece. For
                        // example, "a," gives "a" and then an empty piece.
                        if (end == -1) {
                            end = toFind.length();
                            this.offset = -1;
                        } else {
                            this.offset = end + 1;
                        }
                        int nextOffset = this.offset;
                        if (nextOffset == start) {
                            nextOffset++;
                            this.offset = nextOffset;
                            if (nextOffset > toFind.length()) {
                                this.offset = -1;
                            }
                            continue;
                        }
                        CharPredicate trimmer = this.separator;
                        // Strips characters matched by the predicate from both ends. For example,
                        // splitting "a, b" on ',' with a space-matching predicate moves the second
                        // piece's start from 2 to 3, giving "b".
                        while (start < end && trimmer.matches(toFind.charAt(start))) {
                            start++;
                        }
                        while (end > start && trimmer.matches(toFind.charAt(end - 1))) {
                            end--;
                        }
                        // At the last allowed piece, the rest of the sequence is taken, separators
                        // included. For example, limit 2 on "a,b,c" gives "a", then "b,c".
                        if (this.limit == 1) {
                            end = toFind.length();
                            this.offset = -1;
                            while (end > start && trimmer.matches(toFind.charAt(end - 1))) {
                                end--;
                            }
                        } else {
                            this.limit--;
                        }
                        next = toFind.subSequence(start, end).toString();
                        break;
                    }
                    this.current = next;
                    if (this.state != 3) {
                        this.state = 1;
                        return true;
                    }
                    return false;
            }
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting state makes the following hasNext compute a fresh piece.
            this.state = 2;
            String localCurrent = this.current;
            this.current = null;
            return localCurrent;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
