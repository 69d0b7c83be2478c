/*
 * Inserts a JavaScript snippet, wrapped in a script tag, into an HTML string. It first records the
 * character ranges of HTML comments. It then tries HtmlPatterns anchors in a fixed order, passing
 * each the comment ranges: insert after an opening pattern or before a closing one for three
 * pattern pairs, then a fallback closing pattern. The first success wins, and with no match the
 * tag is prepended.
 */
package html;

import java.util.ArrayList;

import checks.Preconditions;
import config.ScriptConfig;

public abstract class ScriptInjector {
    public static final ScriptConfig sharedInstance = new ScriptConfig();

    public static String inject(String script, String html) {
        String tag = "<script type=\"text/javascript\">" + script + "</script>";
        Preconditions.checkNotEmpty(html, "HTML is null or empty");
        // Collect the [start, end] ranges of HTML comments; an unterminated comment runs to the end.
        ArrayList list = new ArrayList();
        int length = html.length();
        int i = 0;
        while (i < length) {
            int index = html.indexOf("<!--", i);
            if (index < 0) {
                break;
            }
            // The search for the end starts at index, not after "<!--", so "<!-->" counts as
            // closed by its own dashes.
            int end = html.indexOf("-->", index);
            if (end < 0) {
                list.add(new int[]{index, length});
                break;
            }
            // The stored end is where "-->" begins, and scanning resumes just past it. Example:
            // "a<!--b-->c" records [1, 6] and continues at 9.
            list.add(new int[]{index, end});
            i = end + 3;
        }
        int[][] intervals = (int[][]) list.toArray(new int[0][0]);
        // One builder is handed to every attempt, sized for the HTML plus the tag and a little
        // slack.
        StringBuilder result = new StringBuilder(html.length() + tag.length() + 16);
        if (HtmlPatterns.insertAfterMatch(html, result, HtmlPatterns.FIRST_OPENING, tag, intervals)) {
            return result.toString();
        }
        if (HtmlPatterns.insertBeforeMatch(html, result, HtmlPatterns.FIRST_CLOSING, tag, intervals)) {
            return result.toString();
        }
        if (HtmlPatterns.insertAfterMatch(html, result, HtmlPatterns.SECOND_OPENING, tag, intervals)) {
            return result.toString();
        }
        if (HtmlPatterns.insertBeforeMatch(html, result, HtmlPatterns.SECOND_CLOSING, tag, intervals)) {
            return result.toString();
        }
        if (HtmlPatterns.insertAfterMatch(html, result, HtmlPatterns.THIRD_OPENING, tag, intervals)) {
            return result.toString();
        }
        if (HtmlPatterns.insertBeforeMatch(html, result, HtmlPatterns.THIRD_CLOSING, tag, intervals)) {
            return result.toString();
        }
        if (HtmlPatterns.insertBeforeMatch(html, result, HtmlPatterns.FALLBACK, tag, intervals)) {
            return result.toString();
        }
        // Nothing matched, so the script goes at the very start.
        return tag.concat(html);
    }
}
