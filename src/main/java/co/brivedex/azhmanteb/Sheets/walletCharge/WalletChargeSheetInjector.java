/*
 * Assigns WalletChargeSheet's API client and Glide request manager from outside the class. Each
 * setter is a plain field write, and apiInterface must be set before submitOrder sends a request.
 */
package co.brivedex.azhmanteb.Sheets.walletCharge;

import co.brivedex.azhmanteb.Injection.ApiInterface;

import com.bumptech.glide.RequestManager;

/**
 * Static setters for WalletChargeSheet's package-private fields.
 */
public final class WalletChargeSheetInjector {

    public static void setApiInterface(WalletChargeSheet sheet, ApiInterface apiInterface) {
        sheet.apiInterface = apiInterface;
    }

    public static void setRequestManager(WalletChargeSheet sheet, RequestManager requestManager) {
        sheet.requestManager = requestManager;
    }
}
