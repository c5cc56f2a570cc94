/*
 * Checks UrlUtils.formatUrlString on a mixed text. Exactly two ClickableSpans must come out, for
 * the https link and the mobile number. Tapping them starts ACTION_VIEW on the URL and ACTION_DIAL
 * on tel:. No activity starts once only resolvable intents may launch, and null or empty input
 * gives an empty builder.
 */
package com.sytatro.quanliao.net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.sytatro.quanliao.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class UrlUtilsTest extends AppTestBase {
    @Test
    public void formatUrlStringMakesLinksAndMobilesClickable() {
        String text = "看 https://a.example/x?id=1 或打 13800138000";
        SpannableStringBuilder s = UrlUtils.formatUrlString(text);
        assertEquals(2, s.getSpans(0, s.length(), ClickableSpan.class).length);
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // The URL starts at index 2, after "看 ", so the span at 2..3 is the link.
        s.getSpans(2, 3, ClickableSpan.class)[0].onClick(new TextView(a));
        Intent i = nextStarted(a);
        assertEquals(Intent.ACTION_VIEW + " https://a.example/x?id=1", i.getAction() + " " + i.getDataString());
        // The last character of the text lies inside the mobile number, so this is its span.
        s.getSpans(text.length() - 1, text.length(), ClickableSpan.class)[0].onClick(new TextView(a));
        i = nextStarted(a);
        assertEquals(Intent.ACTION_DIAL + " tel:13800138000", i.getAction() + " " + i.getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // nothing here views svn links or dials
        // Tapping every span of this text must start nothing, since neither a viewer for the svn
        // link nor a dialer resolves.
        SpannableStringBuilder svn = UrlUtils.formatUrlString("svn://repo.example/trunk 13800138000");
        for (ClickableSpan span : svn.getSpans(0, svn.length(), ClickableSpan.class)) span.onClick(new TextView(a));
        assertNull(nextStarted(a));
        assertEquals(0, UrlUtils.formatUrlString(null).length());
        assertEquals(0, UrlUtils.formatUrlString("").length());
    }
}
