package ru.norvolin.iac.dnevnikspb;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.CustomAccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Compose screens for {@link Phone} and the start command: their texts are not TextViews, so they are
 * read from the semantics tree of each Compose view, and taps and typing go to the node's own
 * click and set-text actions, as the accessibility service would do.
 */
public final class ComposeNodes {

    private ComposeNodes() {
    }

    /** Appends the texts of the Compose view v (if it is one), one a line. */
    public static void texts(View v, StringBuilder sb) {
        if (!(v instanceof ViewRootForTest)) return;
        for (SemanticsNode n : nodes(v)) {
            String text = text(n.getConfig());
            if (text != null) sb.append("\n  Compose \"").append(text).append('"').append(disabled(n) ? " (disabled)" : "");
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState()))
                sb.append("\n  Compose ").append(role(n.getConfig())).append(n.getConfig().get(SemanticsProperties.INSTANCE.getToggleableState()) == ToggleableState.On ? " [x]" : " [ ]");
        }
    }

    /** Runs the custom accessibility action labelled text (the date picker's month scrolling), or taps the
     *  clickable Compose node showing text or of that role, e.g. "Checkbox" (or its nearest clickable
     *  parent); false if none, or if it is switched off. */
    public static boolean tap(List<View> roots, String text) {
        for (int i = roots.size() - 1; i >= 0; i--)
            for (View v : composeViews(roots.get(i)))
                for (SemanticsNode n : nodes(v)) {
                    if (n.getConfig().contains(SemanticsActions.INSTANCE.getCustomActions()))
                        for (CustomAccessibilityAction a : n.getConfig().get(SemanticsActions.INSTANCE.getCustomActions()))
                            if (a.getLabel().equals(text)) return a.getAction().invoke();
                    if (!text.equals(text(n.getConfig())) && !text.equals(role(n.getConfig()))) continue;
                    SemanticsNode p = clickable(n);
                    if (p == null || disabled(n)) continue;
                    AccessibilityAction<Function0<Boolean>> click = p.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                    click.getAction().invoke();
                    return true;
                }
        return false;
    }

    /** Types text into the index-th Compose text field (0 = the first one shown) as a keyboard
     *  would: the field is cleared, then each character goes after what the field then shows;
     *  false if there is no such field. */
    public static boolean type(List<View> roots, int index, String text) {
        if (field(roots, index) == null) return false;
        setText(field(roots, index), "");
        for (char c : text.toCharArray()) {
            SemanticsNode n = field(roots, index);
            setText(n, n.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText() + c);
        }
        return true;
    }

    private static SemanticsNode field(List<View> roots, int index) {
        int k = 0;
        for (int i = roots.size() - 1; i >= 0; i--)
            for (View v : composeViews(roots.get(i)))
                for (SemanticsNode n : nodes(v))
                    if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()) && k++ == index) return n;
        return null;
    }

    private static void setText(SemanticsNode n, String text) {
        AccessibilityAction<Function1<AnnotatedString, Boolean>> set = n.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        set.getAction().invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<View> composeViews(View v) {
        List<View> out = new ArrayList<>();
        if (!Phone.onScreen(v)) return out;
        if (v instanceof ViewRootForTest) out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(composeViews(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The nodes of the unmerged semantics tree, depth first, once pending measures and layouts are
     *  done (a Compose view does them when it draws, which a window without a surface never does). */
    private static List<SemanticsNode> nodes(View v) {
        List<SemanticsNode> out = new ArrayList<>();
        ((ViewRootForTest) v).measureAndLayoutForTest();
        add(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static void add(SemanticsNode n, List<SemanticsNode> out) {
        out.add(n);
        for (SemanticsNode c : n.getChildren()) add(c, out);
    }

    /** The node or its nearest parent that can be clicked, or null. */
    private static SemanticsNode clickable(SemanticsNode n) {
        for (SemanticsNode p = n; p != null; p = p.getParent())
            if (p.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return p;
        return null;
    }

    /** Whether the node, or the clickable it belongs to, is switched off. */
    private static boolean disabled(SemanticsNode n) {
        SemanticsNode p = clickable(n);
        return n.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())
                || p != null && p.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    private static String role(SemanticsConfiguration c) {
        return c.contains(SemanticsProperties.INSTANCE.getRole()) ? String.valueOf(c.get(SemanticsProperties.INSTANCE.getRole())) : null;
    }

    private static String text(SemanticsConfiguration c) {
        StringBuilder sb = new StringBuilder();
        if (c.contains(SemanticsProperties.INSTANCE.getEditableText()))
            sb.append(c.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        else if (c.contains(SemanticsProperties.INSTANCE.getText()))
            for (AnnotatedString s : c.get(SemanticsProperties.INSTANCE.getText())) sb.append(s.getText());
        else return null;
        return sb.toString();
    }
}
