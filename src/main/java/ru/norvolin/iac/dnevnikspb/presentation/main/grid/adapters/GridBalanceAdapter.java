/*
 * A grid tile that shows two account balances, one in the upper half and one in the lower half of
 * a single layout. Each half is a NestedItemViewHolder bound inside its own sub-layout. On bind,
 * the tile is sized, its texts are reset, and it is then filled from the first and second
 * AccountsDBModel of the view model. A click anywhere on the tile is passed to the listener along
 * with the tile view.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main.grid.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.delegateadapter.delegate.BaseViewHolder;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.AccountsDBModel;
import ru.norvolin.iac.dnevnikspb.presentation.main.grid.GridAdapter;
import ru.norvolin.iac.dnevnikspb.presentation.main.grid.viewmodels.ItemGridBalanceViewModel;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;

public class GridBalanceAdapter extends GridAdapter<GridBalanceAdapter.ItemViewHolder, ItemGridBalanceViewModel> {
    private IonClickListener mClickListener;
    public GridBalanceAdapter(int gridSize, IonClickListener clickListener) {
        super(gridSize);
        this.mClickListener = clickListener;
    }

    @Override
    protected void onBindViewHolder(View view, ItemGridBalanceViewModel vml, ItemViewHolder vh) {
        initSize(vh);

        // Neither half ever shows its status icon in this tile.
        vh.mUpperVH.gridBalanceIconStatus.setVisibility(View.GONE);
        vh.mBottomVH.gridBalanceIconStatus.setVisibility(View.GONE);

        // Texts are reset first because holders are reused. If the model list has fewer than two
        // entries, get throws and the empty catch swallows it, so the parts not yet reached keep
        // these values. For example, a single account fills the upper half and leaves the lower
        // half blank, while an empty list leaves only the no-data header.
        resetTexts(vh);

        try{
            AccountsDBModel accountsDBModel = vml.getModels().get(0);
            vh.mUpperVH.gridBalanceHeaderTextView.setText(getAccountName(accountsDBModel));
            // The total sum has a ruble suffix and the average has a per-day suffix. Both pass
            // through StringUtils.stringOrEmpty with "#" as its second argument.
            vh.mUpperVH.gridBalanceTitleTextView.setText(String.format("%s р.", StringUtils.stringOrEmpty(accountsDBModel.mTotalSumm, "#")));
            vh.mUpperVH.gridBalanceUpperTextView.setText(String.format("%s р./д.",StringUtils.stringOrEmpty(accountsDBModel.mAverageSum, "#")));

            accountsDBModel = vml.getModels().get(1);
            vh.mBottomVH.gridBalanceHeaderTextView.setText(getAccountName(accountsDBModel));
            vh.mBottomVH.gridBalanceTitleTextView.setText(String.format("%s р.",StringUtils.stringOrEmpty(accountsDBModel.mTotalSumm, "#")));
            vh.mBottomVH.gridBalanceUpperTextView.setText(String.format("%s р./д",StringUtils.stringOrEmpty(accountsDBModel.mAverageSum, "#")));
        }catch (Exception e){
        }

        // Set again on every bind, replacing the earlier listener. It passes itemView rather than
        // the clicked view, and a click throws if the listener given to the constructor was null.
        vh.itemView.setOnClickListener(v -> mClickListener.onClick(vh.itemView));
    }

    private String getAccountName(AccountsDBModel accountsDBModel) {
        // Falls back to the fixed label when the account's short name is empty.
        return StringUtils.isNotEmpty(accountsDBModel.getShortName())  ? accountsDBModel.getShortName() : "Питание";
    }

    private void resetTexts(ItemViewHolder vh) {
        vh.mUpperVH.gridBalanceHeaderTextView.setText(R.string.no_data_text);
        vh.mUpperVH.gridBalanceTitleTextView.setText("");
        vh.mUpperVH.gridBalanceUpperTextView.setText("");

        vh.mBottomVH.gridBalanceHeaderTextView.setText("");
        vh.mBottomVH.gridBalanceTitleTextView.setText("");
        vh.mBottomVH.gridBalanceUpperTextView.setText("");
    }

    @Override
    protected ItemViewHolder createViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public boolean isForViewType(List<?> items, int position) {
        return items.get(position) instanceof ItemGridBalanceViewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_grid_balance_view;
    }

    /**
     * Splits one tile into two nested holders, found by the upper_layout and bottom_layout ids.
     */
    public class ItemViewHolder extends BaseViewHolder {
        public final NestedItemViewHolder mUpperVH;
        public final NestedItemViewHolder mBottomVH;

        LinearLayout root;

        public ItemViewHolder(View view) {
            super(view);
            root = view.findViewById(R.id.root);
            // Each nested holder binds within its own sub-layout, so both halves can reuse the
            // same child ids without clashing.
            mUpperVH = new NestedItemViewHolder(view.findViewById(R.id.upper_layout));
            mBottomVH = new NestedItemViewHolder(view.findViewById(R.id.bottom_layout));
        }
    }

    public class NestedItemViewHolder extends BaseViewHolder {
        @BindView(R.id.grid_balance_header_text_view)
        TextView gridBalanceHeaderTextView;
        @BindView(R.id.grid_balance_icon_status)
        ImageView gridBalanceIconStatus;
        @BindView(R.id.grid_balance_title_text_view)
        TextView gridBalanceTitleTextView;
        @BindView(R.id.grid_balance_text_view)
        TextView gridBalanceUpperTextView;

        NestedItemViewHolder(View view) {
            super(view);
            // Fills the four annotated fields, which must not be private for this binding to
            // assign them.
            ButterKnife.bind(this, view);
        }
    }

    public interface IonClickListener{
        void onClick(View itemView);
    }
}
