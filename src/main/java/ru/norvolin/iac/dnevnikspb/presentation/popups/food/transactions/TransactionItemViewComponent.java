/*
 * A row view for one sale that inflates its layout into itself and binds a header and a
 * description text view. fillData writes the formatted sum into the header and the product name
 * into the description. Both constructors run init, so the row works whether it is created from
 * code or from XML.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.food.transactions;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;

public class TransactionItemViewComponent extends LinearLayout {

    /**
     * Kept for the getString lookup in fillData.
     */
    private final Context context;
    private Unbinder mUnBinder;

    @BindView(R.id.header_text_view)
    TextView headerTextView;
    @BindView(R.id.descr_text_view)
    TextView descrTextView;

    public TransactionItemViewComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public TransactionItemViewComponent(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    /**
     * Inflating with this as root attaches the layout's views directly under this LinearLayout
     * before binding looks them up.
     */
    private void init(Context context) {
        View view = inflate(context, R.layout.food_transaction_view_component, this);
        mUnBinder = ButterKnife.bind(this, view);
    }

    /**
     * The sum is formatted with "#,###.##" and inserted into money_format_rub_pattern. The product
     * name is lowercased using the default locale, so "BREAD" becomes "bread".
     */
    public void fillData(Double sum, String productName) {

        SpannableStringBuilder title =
                StringUtils.getSpannableString(String.format(context.getString(R.string.money_format_rub_pattern), StringUtils.stringOrEmpty(sum,"#,###.##")));

        headerTextView.setText(title);
        descrTextView.setText(StringUtils.stringOrEmpty(productName).toLowerCase());
    }
}
