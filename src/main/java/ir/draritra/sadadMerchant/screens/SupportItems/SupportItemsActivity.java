/*
 * Lists support topics supplied by its presenter in a RecyclerView. A search box filters them by
 * title or help text, and a floating button opens a new support request. showItems stores the full
 * list, caches it in the app helper, builds the adapter and switches between the list and an
 * empty-state message. Each text change rebuilds filteredItems from items and hands it to the
 * adapter. Tapping an item's support icon opens the request screen with that item attached.
 */
package ir.draritra.sadadMerchant.screens.SupportItems;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.base.ToolbarActivity;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseSupportItem;
import ir.draritra.sadadMerchant.screens.RequestNewSupport.RequestNewSupportActivity;
import ir.draritra.sadadMerchant.uicomponents.LinearLayoutManagerWrapper;
import ir.draritra.sadadMerchant.utils.AmountFormatter;
import ir.draritra.sadadMerchant.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SupportItemsActivity extends ToolbarActivity<SupportItemsPresenter> implements SupportItemsView, SupportItemsAdapter.OnSupportClickListener {

    AppCompatEditText et_search;
    ImageView iv_clearSearch;
    TextView tv_empty;
    RecyclerView recyclerView;
    FloatingActionButton fab_support;
    RecyclerView.LayoutManager layoutManager;
    SupportItemsAdapter adapter;

    /**
     * items is the full list from the last showItems call. filteredItems is what the adapter last
     * received, and every search rebuilds it from items.
     */
    List<ResponseSupportItem> items;
    List<ResponseSupportItem> filteredItems;

    /**
     * The query goes through AmountFormatter.normalizeDigits before matching. Example: "net" keeps
     * any item whose damage type title or help text contains "net". Matching is case-sensitive, as
     * String.contains is.
     */
    private void filterItems(String text) {
        text = AmountFormatter.normalizeDigits(text);
        if (TextUtils.isEmpty(text)) {
            // An empty query shows every item again, in a fresh list object.
            filteredItems = new ArrayList<>(items);
            adapter.setData(filteredItems);
            return;
        }

        filteredItems = new ArrayList<>();
        for (ResponseSupportItem item : items) {
            if (item.getDamageTypeTitle().contains(text) || item.getHelp().contains(text))
                filteredItems.add(item);
        }
        adapter.setData(filteredItems);
    }

    private void applyFabElevation() {
        // View.setElevation exists only from API 21, so older devices keep the button's default
        // look.
        if (Build.VERSION.SDK_INT >= 21) {
            View rootLayout = findViewById(R.id.fab_support);
            rootLayout.setElevation(PulseApplication.getInstance().getResources().getDimension(R.dimen.fab_elevation));
        }
    }

    private void addSearchWatcher() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // The text is trimmed, so input made only of spaces counts as empty and restores
                // the full list.
                filterItems(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void onClick_clearSearch(View view) {
        // Setting empty text fires the search watcher, which restores the full list.
        et_search.setText("");
    }

    public void onClick_fab(View view) {
        startActivity(new Intent(this, RequestNewSupportActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils.log(CLASS_TAG + " -> onCreate()");
        sendTrackScreen(getString(R.string.AS_TRACK_SCREEN_SUPPORT_ITEMS));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_items);
        ButterKnife.bind(this);
        onPresenterAttached(new SupportItemsPresenterImpl(this));

        setToolbarTitle(getString(R.string.supportItems_toolbarTitle));
        showToolbarShadow(true);
        applyFabElevation();

        // Binding and presenter attachment must come first, because the presenter may call
        // showItems at once from its cache, and showItems touches the bound views.
        getPresenter().loadSupportItems();
    }

    @Override
    public void showItems(List<ResponseSupportItem> items) {
        // Caching here lets the presenter's next loadSupportItems serve this list without a
        // network call.
        PulseApplication.getAppHelper().saveSupportItems(items);
        this.items = items;
        filteredItems = this.items;
        // The search watcher is added only when there is data, so filterItems never iterates a
        // null items list.
        if (filteredItems != null && filteredItems.size() > 0)
            addSearchWatcher();

        layoutManager = new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);


        // The adapter receives the same list object that items refers to.
        adapter = new SupportItemsAdapter(this, this.items, this);
        recyclerView.setAdapter(adapter);

        // A null or empty list hides the RecyclerView and shows tv_empty instead.
        if (this.items == null || this.items.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);

        } else {
            recyclerView.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSupportClicked(ResponseSupportItem item) {
        Intent intent = new Intent(this, RequestNewSupportActivity.class);
        // The tapped item travels under the extra key "item". putExtra accepts it only as
        // Serializable or Parcelable.
        intent.putExtra("item", item);
        startActivity(intent);
    }
}
