/*
 * Provides a reusable on-screen digit keypad with reset, delete and fingerprint controls,
 * forwarding every press to one registered IListener. Inflation and binding happen in the
 * constructor, and each digit button gets its own value as text and tag. The host registers the
 * listener afterwards with setupListener, switches between delete and fingerprint icons, and must
 * call onDestroy to release bindings.
 */
package ru.norvolin.iac.dnevnikspb.presentation.pincode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.R;

public class KeyBoardLayout extends LinearLayout {

    /**
     * Must equal the number of ids in the keyboardButtons binding, because initKeyboard reads
     * exactly this many entries by index.
     */
    private static final int KEYBOARD_SIZE = 10;
    @BindView(R.id.reset_btn)
    TextView resetBtn;
    @BindView(R.id.delete_btn)
    ImageView deleteBtn;
    /**
     * Order matters: list index i is the button for digit i, so btn_zero is at 0 and btn_nine at
     * 9.
     */
    @BindViews({R.id.btn_zero, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four,
            R.id.btn_five, R.id.btn_six, R.id.btn_seven, R.id.btn_eight, R.id.btn_nine})
    List<Button> keyboardButtons;
    @BindView(R.id.keyboard_layout)
    GridLayout keyboardLayout;
    @BindView(R.id.finger_print_btn)
    ImageView fingerPrintBtn;

    private IListener mListener;
    private View view;
    private Unbinder mUnBinder;

    public KeyBoardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with this as root attaches the layout as children of this view, and binding
        // then searches those children.
        view = inflate(context, R.layout.pin_code_key_board_layout, this);
        mUnBinder = ButterKnife.bind(this, view);
        deleteBtn.setOnClickListener(v -> {
            // Reading the field once into a local keeps the null check and the call on the same
            // reference; presses before setupListener are ignored.
            IListener listener = mListener;
            if (listener != null) {
                listener.remove();
            }
        });
        resetBtn.setOnClickListener(v -> {
            IListener listener = mListener;
            if (listener != null) {
                listener.reset();
            }
        });
        initKeyboard(v -> {
            IListener listener = mListener;
            if (listener != null) {
                // The tag set in initKeyboard is unboxed here, so tapping btn_seven delivers
                // onClick(7).
                listener.onClick((Integer) v.getTag());
            }
        });
    }

    interface IListener {
        void onClick(int value);

        void remove();

        void reset();
    }

    private void initKeyboard(OnClickListener listener) {
        // Every button's label and tag are set from its index, so the layout's own button text is
        // overwritten.
        for (int i = 0; i < KEYBOARD_SIZE; i++) {
            Button button = keyboardButtons.get(i);
            button.setText(String.valueOf(i));
            button.setTag(i);
            button.setOnClickListener(listener);
        }
    }

    /**
     * Only one listener is held; a new call replaces the previous one, and passing null turns off
     * forwarding.
     */
    public void setupListener(IListener listener) {
        mListener = listener;
    }

    /**
     * After this call the bound views are null, and calling it again would throw.
     */
    public void onDestroy() {
        mUnBinder.unbind();
    }

    /**
     * The two icons share a slot: showing one sets the other to GONE, so it also gives up its
     * layout space.
     */
    public void showFingerPrintIcon() {
        fingerPrintBtn.setVisibility(VISIBLE);
        deleteBtn.setVisibility(GONE);
    }

    public void showDeleteIcon() {
        deleteBtn.setVisibility(VISIBLE);
        fingerPrintBtn.setVisibility(GONE);
    }
}
