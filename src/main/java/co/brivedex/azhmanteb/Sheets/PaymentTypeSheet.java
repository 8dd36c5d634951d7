/*
 * Builds the payment choices for one order from the sheet's arguments. newInstance packs the
 * token, wallet balance and wrapped provider; initViews injects the currency provider, then
 * buildTypes reads the arguments back. Each choice is an ApiResponse of title, description, type
 * code and token, listed in the order online, wallet, credit, cash as the provider's flags allow.
 * Picking one sends it on the event bus and closes the sheet.
 */
package co.brivedex.azhmanteb.Sheets;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Models.BaseModel.ApiResponse;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailOrder;
import co.brivedex.azhmanteb.adapter.PaymentTypeSelectAdapter;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.keetcars.R;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment types the order's provider accepts (online, wallet with its balance, credit, cash).
 * The chosen one goes out on the app event bus as an ApiResponse carrying its type code and the
 * token the sheet was opened with, and the sheet closes.
 */
public class PaymentTypeSheet extends BaseSheet {
    // payment type codes: 48 cash, 113 credit, 49 online, 50 wallet
    public static final int TYPE_CASH = 48;
    public static final int TYPE_CREDIT = 113;
    public static final int TYPE_ONLINE = 49;
    public static final int TYPE_WALLET = 50;

    /**
     * Null until the injection in initViews, which runs before buildTypes uses it to label the
     * wallet balance.
     */
    CurrencyProvider currencyProvider;

    /**
     * provider may be null; the types that do not depend on it, online and wallet, are then
     * offered.
     */
    public static PaymentTypeSheet newInstance(String token, int walletBalance, DetailOrder.provider provider) {
        PaymentTypeSheet sheet = new PaymentTypeSheet();
        Bundle args = new Bundle();
        // The keys "String", "int" and "list" must match the ones buildTypes reads back.
        args.putString("String", token);
        args.putInt("int", walletBalance);
        args.putParcelable("list", Parcels.wrap(provider));
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_payment_type;
    }

    @Override
    public void initViews(View view) {
        // Injection must come first, because buildTypes below reads currencyProvider.
        App.getInstance().getComponent().injectPaymentTypeSheet(this);
        RecyclerView rvPaymentTypes = view.findViewById(R.id.rvPaymentTypes);
        rvPaymentTypes.setLayoutManager(new LinearLayoutManager(getActivity()));
        PaymentTypeSelectAdapter adapter = new PaymentTypeSelectAdapter();
        adapter.setCallback(this::onTypeSelected);
        rvPaymentTypes.setAdapter(adapter);
        adapter.setItems(buildTypes());
    }

    private List<ApiResponse> buildTypes() {
        // Missing arguments fall back to an empty bundle, so each read takes its default and
        // provider is null.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String token = args.getString("String", "");
        int walletBalance = args.getInt("int", 0);
        DetailOrder.provider provider = args.getParcelable("list") != null
                ? Parcels.unwrap(args.getParcelable("list")) : null;

        List<ApiResponse> types = new ArrayList<>();
        // Each flag must be exactly 1; any other value hides the type. Example: online_pay 1,
        // wallet_pay 0, credit_pay 1, local_pay 0 lists online, then credit.
        if (provider == null || provider.getOnline_pay() == 1)
            types.add(new ApiResponse(getString(R.string.onlinePayment), getString(R.string.onlinePaymentDesc), TYPE_ONLINE, token));
        if (provider == null || provider.getWallet_pay() == 1) {
            // The balance is formatted, followed by the currency, and put into the wallet
            // description.
            String balance = PriceFormatter.format(String.valueOf(walletBalance)) + " " + currencyProvider.getCurrency();
            types.add(new ApiResponse(getString(R.string.walletPayment), getString(R.string.walletPaymentDesc, balance), TYPE_WALLET, token));
        }
        if (provider != null && provider.getCredit_pay() == 1)
            types.add(new ApiResponse(getString(R.string.payByCredit), getString(R.string.creditPaymentDesc), TYPE_CREDIT, token));
        if (provider != null && provider.getLocal_pay() == 1)
            types.add(new ApiResponse(getString(R.string.cashPayment), getString(R.string.cashPaymentDesc), TYPE_CASH, token));
        return types;
    }

    private void onTypeSelected(ApiResponse type) {
        // The whole ApiResponse is sent, so the receiver gets both the type code and the token.
        App.getEventBus().send(type);
        dismiss();
    }
}
