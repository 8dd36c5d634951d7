/*
 * Assigns SelectBankSheet's API client and Glide request manager from outside the sheet. Each
 * setter is a plain field write with no check, so a null argument stores null.
 */
package co.brivedex.azhmanteb.Sheets.selectBank;

import co.brivedex.azhmanteb.Injection.ApiInterface;

import com.bumptech.glide.RequestManager;

/**
 * Static setters for SelectBankSheet's package-private fields.
 */
public final class SelectBankSheetInjector {

    public static void setApiInterface(SelectBankSheet sheet, ApiInterface apiInterface) {
        sheet.apiInterface = apiInterface;
    }

    public static void setRequestManager(SelectBankSheet sheet, RequestManager requestManager) {
        sheet.requestManager = requestManager;
    }
}
