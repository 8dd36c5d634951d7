package co.brivedex.azhmanteb.Sheets.userGroup;

import co.brivedex.azhmanteb.Injection.ApiInterface;

/**
 * Static setter for the sheet's package-private field; it is set in onCreate, before the list is
 * loaded.
 */
public final class UserGroupListSheetInjector {

    public static void setApiInterface(UserGroupListSheet instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }
}
