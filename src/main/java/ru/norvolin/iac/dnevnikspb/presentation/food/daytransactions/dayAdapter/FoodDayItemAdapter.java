/*
 * Renders one food transaction per row of a delegate-based list. isForViewType claims rows whose
 * item is a FoodDayItemUIModel, and createViewHolder with getLayoutId supplies the row view.
 * onBindViewHolder fills the row from the model's TransactionDBModel and its sale texts. A tap on
 * the details icon passes the transaction id to the listener given to the constructor.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.dayAdapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.delegateadapter.delegate.BaseDelegateAdapter;
import com.example.delegateadapter.delegate.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.TransactionDBModel;
import ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.FoodDayFragment;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;

public class FoodDayItemAdapter extends BaseDelegateAdapter<FoodDayItemAdapter.ViewHolder, FoodDayItemUIModel> {

    private FoodDayFragment.IItemListener mListener;
    private int pos = 0;

    public FoodDayItemAdapter(FoodDayFragment.IItemListener listener) {
        mListener = listener;
    }

    @Override
    protected void onBindViewHolder(View view, FoodDayItemUIModel model, ViewHolder vh) {
        // Rows alternate background by the parity of the model's id(), not by list position: id 4
        // gets the first cell color and id 5 the second.
        fillBgColor(vh.itemView, model.id());
        TransactionDBModel mTransactionDBModel = model.getModel();
        setIconType(vh, mTransactionDBModel);

        // The date shows as day.month, and the title below pairs the account type name with the
        // time as hours:minutes.
        vh.eventTitle.setText(mTransactionDBModel.getFormattedDate("dd.MM"));
        // mSum goes through StringUtils.stringOrEmpty with the pattern "#,###.##", is put into the
        // rouble money pattern, and becomes a spannable string.
        SpannableStringBuilder changedSum = StringUtils.getSpannableString(
                String.format(view.getContext().getString(R.string.money_format_rub_pattern),
                        StringUtils.stringOrEmpty(mTransactionDBModel.mSum, "#,###.##")));
        vh.summTextView.setText(changedSum);
        String title = String.format(view.getContext().getString(R.string.food_title_pattern),
                mTransactionDBModel.mAccounttypename, mTransactionDBModel.getFormattedDate("HH:mm"));

        vh.foodTitleText.setText(title);
        // A recycled holder may still show the previous row's descriptions, so the text is cleared
        // and hidden before the sale list decides what to show.
        vh.descriptionsText.setText("");
        vh.descriptionsText.setVisibility(View.GONE);
        if (ArrayUtils.isNotEmptyOrNull(model.getArrSales())) {
            fillFormattedText(model, vh);
        } else {
            vh.descriptionsText.setVisibility(View.GONE);
        }

        // сет тэга чтобы потом вытащить id транзакции в click
        vh.detailsImageView.setTag(mTransactionDBModel.mId);
        // The click reads the id back from the tag, so the cast needs the tag to be a String. When
        // there is no listener, the click is ignored.
        vh.detailsImageView.setOnClickListener(view1 -> {
            if (mListener != null) {
                mListener.onItemClick((String) view1.getTag());
            }
        });

    }

    private void fillFormattedText(FoodDayItemUIModel model, ViewHolder vh) {
        Context context = vh.itemView.getContext();
        List<String> arrSales = model.getArrSales();
        List<String> resultList = new ArrayList<>();

        // Each sale text is lowercased, shortened through StringUtils.getEllipseText with length
        // 30, and wrapped in the sub-description pattern. The results are joined one per line.
        for (int i = 0; i < arrSales.size(); i++) {
            resultList.add(String.format(context.getString(R.string.food_item_sub_description),
                    StringUtils.getEllipseText(arrSales.get(i).toLowerCase(), 30)));
        }
        vh.descriptionsText.setVisibility(View.VISIBLE);
        vh.descriptionsText.setText(StringUtils.joinToString(resultList, "\n"));
    }

    private void setIconType(ViewHolder vh, TransactionDBModel item) {
        // The hot check runs last, so an item that is both buffet and hot gets the hot-meal icon,
        // and an item that is neither gets the placeholder.
        int iconRes = item.isBuffetType() ? R.drawable.muffin_svg : R.drawable.ic_placeholder_white_24dp;
        iconRes = item.isHotType() ? R.drawable.hotmeal_svg : iconRes;
        vh.icTypeImageView.setImageResource(iconRes);
    }

    private void fillBgColor(View view, int position) {
        view.setBackgroundResource(position % 2 == 0 ? R.color.bg_cell_color_first : R.color.bg_cell_color_second);
    }

    @Override
    public boolean isForViewType(List<?> items, int position) {
        return items.get(position) instanceof FoodDayItemUIModel;
    }

    @Override
    protected ViewHolder createViewHolder(View parent) {
        return new ViewHolder(parent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_food_cell;
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.event_title)
        TextView eventTitle;
        @BindView(R.id.summ_text_view)
        TextView summTextView;
        @BindView(R.id.details_image_view)
        ImageView detailsImageView;
        @BindView(R.id.ic_type_image_view)
        ImageView icTypeImageView;
        @BindView(R.id.food_title_text_view)
        TextView foodTitleText;
        @BindView(R.id.descriptions_text)
        TextView descriptionsText;
        @BindView(R.id.dot_image_view)
        ImageView dotImageView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
