/*
 * Displays a list of food sales as a full-screen dialog. newInstance wraps the list with Parceler
 * into the arguments bundle, so it survives fragment recreation. onCreateView unwraps it and, when
 * the list is non-empty, fills the header from the first sale, adds one
 * TransactionItemViewComponent per sale, and writes the total. A tap on the root view or on any
 * row dismisses the dialog.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.food.transactions;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import org.parceler.Parcels;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.SalesDBModel;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;

public class FoodTransactionsPopup extends DialogFragment {

    public static final String TAG = "FoodTransactionsPopup";
    private static final String PARAMS_ITEM = "items_args";

    private View mView;
    /**
     * Null when no arguments were set; filled only by initArgs.
     */
    private List<SalesDBModel> mSales;

    @BindView(R.id.title_text_view)
    TextView titleTextView;
    @BindView(R.id.date_text_view)
    TextView dateTextView;

    @BindView(R.id.items_view)
    LinearLayout itemsView;
    @BindView(R.id.result_text_view)
    TextView resultTextView;
    @BindView(R.id.header_layout)
    LinearLayout headerLayout;


    /**
     * Stores the list in arguments rather than a field, so the list is restored when the system
     * recreates the fragment.
     */
    public static FoodTransactionsPopup newInstance(List<SalesDBModel> items) {
        FoodTransactionsPopup f = new FoodTransactionsPopup();

        Bundle args = new Bundle();
        args.putParcelable(PARAMS_ITEM, Parcels.wrap(items));

        f.setArguments(args);
        return f;
    }

    public FoodTransactionsPopup() {
        // Empty constructor is required for DialogFragment
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_dialog_transactions, container, false);
        ButterKnife.bind(this, mView);
        initArgs();
        // The non-empty check guards items.get(0) in fillData; with a null or empty list the
        // header, rows and total stay as inflated.
        if (ArrayUtils.isNotEmptyOrNull(mSales)) {
            fillData(mSales);
        }

        return mView;
    }

    /**
     * The first sale alone supplies the account name and the time. The date "dd.MM" and time
     * "HH:mm" are joined, giving for example "05.03 | 14:20".
     */
    private void fillData(List<SalesDBModel> items) {

        SalesDBModel mainItem = items.get(0);
        String str = String.format("%s | %s", mainItem.getFormattedDate("dd.MM"), mainItem.getFormattedDate("HH:mm"));

        titleTextView.setText(mainItem.mAccountName);
        dateTextView.setText(str);

        // Accumulates every mSum in list order, so each must be non-null to unbox. For example
        // sums 120.5 and 80 give 200.5, which is formatted with pattern "#,###.##".
        Double summ = 0d;
        for (SalesDBModel item : items) {
            TransactionItemViewComponent component = new TransactionItemViewComponent(getContext());
            component.fillData(item.mSum, item.mProductname);
            summ = summ + item.mSum;
            // Rows are appended in list order. A fresh view is inflated on every onCreateView, so
            // rows are not duplicated on recreation.
            itemsView.addView(component);
            component.setOnClickListener((view)-> closeDialog());
        }

        // The summ_transactions_dialog_pattern resource must contain one placeholder that accepts
        // the formatted total string.
        String sum = String.format(getContext().getString(R.string.summ_transactions_dialog_pattern), StringUtils.stringOrEmpty(summ,"#,###.##"));
        resultTextView.setText(StringUtils.getSpannableString(sum));

    }

    private void closeDialog() {
        dismiss();
    }

    /**
     * Leaves mSales unchanged when there are no arguments.
     */
    private void initArgs() {
        if (getArguments() != null) {
            mSales = Parcels.unwrap(getArguments().getParcelable(PARAMS_ITEM));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The root view listener is set here, so dismissing by tapping the background applies only
     * when the fragment is shown as a dialog.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            mView.setOnClickListener(view -> closeDialog());
        }
    }

    public void show(FragmentTransaction ft) {
        super.show(ft, TAG);
    }
}
