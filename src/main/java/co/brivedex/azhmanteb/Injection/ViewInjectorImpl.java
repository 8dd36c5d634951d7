/*
 * Wires screens to shared services. The Builder collects the AppComponent and defaults the
 * ApiServiceFactory, and initialize sets up one lazily created, cached ApiInterface on top of a
 * Retrofit provider. Each typed inject call then pushes values into the target screen. The cached
 * ApiInterface is the only value held across calls: the CurrencyProvider, request manager and
 * Retrofit are read from the AppComponent again on each injection and null-checked each time.
 * Within a fill method the steps depend on nothing but order of failure, since an exception
 * partway leaves the earlier fields set and the later ones unset.
 */
package co.brivedex.azhmanteb.Injection;

import co.brivedex.azhmanteb.Sheets.BaseSheet;
import co.brivedex.azhmanteb.Sheets.PaymentTypeSheet;
import co.brivedex.azhmanteb.Sheets.PaymentTypeSheetInjector;
import co.brivedex.azhmanteb.Sheets.citySheet.CityListSheet;
import co.brivedex.azhmanteb.Sheets.citySheet.CityListSheetInjector;
import co.brivedex.azhmanteb.Sheets.cityStateSheet.CityStateListSheet;
import co.brivedex.azhmanteb.Sheets.cityStateSheet.CityStateListSheetInjector;
import co.brivedex.azhmanteb.Sheets.provinceSheet.ProvinceListSheet;
import co.brivedex.azhmanteb.Sheets.provinceSheet.ProvinceListSheetInjector;
import co.brivedex.azhmanteb.Sheets.region.RegionListSheet;
import co.brivedex.azhmanteb.Sheets.region.RegionListSheetInjector;
import co.brivedex.azhmanteb.Sheets.selectBank.SelectBankSheet;
import co.brivedex.azhmanteb.Sheets.selectBank.SelectBankSheetInjector;
import co.brivedex.azhmanteb.Sheets.userGroup.UserGroupListSheet;
import co.brivedex.azhmanteb.Sheets.userGroup.UserGroupListSheetInjector;
import co.brivedex.azhmanteb.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.azhmanteb.Sheets.walletCharge.WalletChargeSheetInjector;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.features.activities.BaseActivity.BaseActivity;
import co.brivedex.azhmanteb.features.activities.BaseActivity.web.WebActivity;
import co.brivedex.azhmanteb.features.activities.BaseActivity.web.WebActivityInjector;
import co.brivedex.azhmanteb.features.activities.address.PaymentAddress.PaymentActivity;
import co.brivedex.azhmanteb.features.activities.address.PaymentAddress.PaymentActivityInjector;
import co.brivedex.azhmanteb.features.activities.address.edit.NewAddressActivity;
import co.brivedex.azhmanteb.features.activities.address.edit.NewAddressActivityInjector;
import co.brivedex.azhmanteb.features.activities.address.manage.ManageAddressActivity;
import co.brivedex.azhmanteb.features.activities.address.manage.ManageAddressActivityInjector;
import co.brivedex.azhmanteb.features.activities.chat.ChatActivity;
import co.brivedex.azhmanteb.features.activities.chat.ChatActivityInjector;
import co.brivedex.azhmanteb.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.azhmanteb.features.activities.enterPorcess.login.LoginActivityInjector;
import co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess.OtpCode.OtpCode;
import co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess.OtpCode.OtpCodeInjector;
import co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister.OtpCodeWithRegister;
import co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister.OtpCodeWithRegisterInjector;
import co.brivedex.azhmanteb.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.azhmanteb.features.activities.enterPorcess.splashScreen.SplashScreenInjector;
import co.brivedex.azhmanteb.features.activities.favorite.FavoriteActivity;
import co.brivedex.azhmanteb.features.activities.favorite.FavoriteActivityInjector;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivityInjector;
import co.brivedex.azhmanteb.features.activities.message.MessageActivity;
import co.brivedex.azhmanteb.features.activities.message.MessageActivityInjector;
import co.brivedex.azhmanteb.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.azhmanteb.features.activities.order.orderDetail.OrderDetailInjector;
import co.brivedex.azhmanteb.features.activities.order.orderList.OrderListActivity;
import co.brivedex.azhmanteb.features.activities.order.orderList.OrderListInjector;
import co.brivedex.azhmanteb.features.activities.rate.RateServiceActivity;
import co.brivedex.azhmanteb.features.activities.rate.RateServiceActivityInjector;
import co.brivedex.azhmanteb.features.activities.requestDetail.RequestDetailActivity;
import co.brivedex.azhmanteb.features.activities.requestDetail.RequestDetailInjector;
import co.brivedex.azhmanteb.features.activities.wallet.WalletActivity;
import co.brivedex.azhmanteb.features.activities.wallet.WalletActivityInjector;
import co.brivedex.azhmanteb.features.fragments.authentication.AuthenticationFragment;
import co.brivedex.azhmanteb.features.fragments.authentication.AuthenticationInjector;
import co.brivedex.azhmanteb.features.fragments.detailServices.DetailServiceFragment;
import co.brivedex.azhmanteb.features.fragments.detailServices.DetailServiceInjector;
import co.brivedex.azhmanteb.features.fragments.home.HomeFragment;
import co.brivedex.azhmanteb.features.fragments.home.HomeFragmentInjector;
import co.brivedex.azhmanteb.features.fragments.numberOfService.NumberOfServiceFragment;
import co.brivedex.azhmanteb.features.fragments.numberOfService.NumberOfServiceInjector;
import co.brivedex.azhmanteb.features.fragments.otherServiceList.OtherServiceListFragment;
import co.brivedex.azhmanteb.features.fragments.otherServiceList.OtherServiceListInjector;
import co.brivedex.azhmanteb.features.fragments.profile.edit.ProfileEditFragment;
import co.brivedex.azhmanteb.features.fragments.profile.edit.ProfileEditFragmentInjector;
import co.brivedex.azhmanteb.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.azhmanteb.features.fragments.profile.profile.ProfileFragmentInjector;
import co.brivedex.azhmanteb.features.fragments.search.SearchFragment;
import co.brivedex.azhmanteb.features.fragments.search.SearchFragmentInjector;
import co.brivedex.azhmanteb.features.fragments.selectAddress.SelectAddressFragment;
import co.brivedex.azhmanteb.features.fragments.selectAddress.SelectAddressFragmentInjector;
import co.brivedex.azhmanteb.features.fragments.selectGender.GenderFragmentInjector;
import co.brivedex.azhmanteb.features.fragments.selectGender.SelectGenderFragment;
import co.brivedex.azhmanteb.features.fragments.selectServitor.SelectServitorFragment;
import co.brivedex.azhmanteb.features.fragments.selectServitor.ServitorsFragmentInjector;
import co.brivedex.azhmanteb.features.fragments.selectTime.SelectTimeFragment;
import co.brivedex.azhmanteb.features.fragments.selectTime.SelectTimeInjector;
import co.brivedex.azhmanteb.features.fragments.service.ServiceFragment;
import co.brivedex.azhmanteb.features.fragments.service.ServiceFragmentInjector;
import co.brivedex.azhmanteb.features.fragments.serviceLocation.ServiceLocationFragment;
import co.brivedex.azhmanteb.features.fragments.serviceLocation.ServiceLocationFragmentInjector;
import co.brivedex.azhmanteb.features.fragments.share.InviteFragment;
import co.brivedex.azhmanteb.features.fragments.share.InviteFragmentInjector;
import co.brivedex.azhmanteb.features.fragments.requestList.RequestListFragment;
import co.brivedex.azhmanteb.features.fragments.requestList.RequestListFragmentInjector;
import co.brivedex.azhmanteb.features.fragments.subCategory.SubCategoryFragment;
import co.brivedex.azhmanteb.features.fragments.subCategory.SubCategoryFragmentInjector;

import com.bumptech.glide.RequestManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements ViewInjector by filling each screen's fields through its generated Injector class.
 * Each screen gets the ApiInterface from apiInterfaceProvider and, where it needs them, the
 * CurrencyProvider, the request manager or the Retrofit read from dependencies. Every public
 * inject method passes its argument to a private fill method. The returned value is ignored, so
 * injection works only by mutating the passed object.
 */
public final class ViewInjectorImpl implements ViewInjector {
    /**
     * The source of CurrencyProvider, request manager and Retrofit. It is asked again on every
     * fill call, and this class keeps no per-screen copy of those values.
     */
    private final AppComponent dependencies;
    /**
     * Used only to build apiInterfaceProvider. Screens that take a Retrofit directly
     * (MainActivity, OtpCode, OtpCodeWithRegister) read it from dependencies instead.
     */
    private Provider<Retrofit> retrofitProvider;
    /**
     * Null until initialize runs from the constructor. DoubleCheck keeps the first ApiInterface it
     * creates and returns it for every later get from any screen. Concurrent first calls also end
     * with one instance.
     */
    private Provider<ApiInterface> apiInterfaceProvider;

    /**
     * Reachable only through Builder.build, which has already defaulted module, so
     * paramApiServiceFactory is never null here.
     */
    private ViewInjectorImpl(ApiServiceFactory paramApiServiceFactory, AppComponent paramAppComponent) {
        // Stored before initialize runs. The fill methods read this field, while initialize works
        // from its own parameter, which is the same component.
        this.dependencies = paramAppComponent;
        initialize(paramApiServiceFactory, paramAppComponent);
    }

    /**
     * ServiceFragment gets the ApiInterface, the CurrencyProvider (through setRepository) and the
     * request manager.
     */
    private ServiceFragment fillServiceFragment(ServiceFragment paramServiceFragment) {
        // The first apiInterfaceProvider.get in the process runs ProvideApiInterfaceFactory.get,
        // which calls RetrofitProvider.get and then dependencies.retrofit() before
        // ApiServiceFactory.create. Later calls return the stored ApiInterface without repeating
        // any of that. If the first build throws, this fragment is left with no field set.
        ServiceFragmentInjector.setApiService(paramServiceFragment, apiInterfaceProvider.get());
        CurrencyProvider localDataManager = dependencies.currencyProvider();
        // Every value read from dependencies in this class passes through this same guard and
        // message before it reaches an injector. Keep that pairing when adding a field to any fill
        // method.
        Preconditions.checkNotNull(localDataManager, "Cannot return null from a non-@Nullable component method");
        ServiceFragmentInjector.setRepository(paramServiceFragment, localDataManager);
        RequestManager glideRequestManager = dependencies.requestManager();
        Preconditions.checkNotNull(glideRequestManager, "Cannot return null from a non-@Nullable component method");
        ServiceFragmentInjector.setRequestManager(paramServiceFragment, glideRequestManager);
        return paramServiceFragment;
    }

    /**
     * ServiceLocationFragment receives only the CurrencyProvider. Since apiInterfaceProvider is
     * not touched, injecting it never causes the shared ApiInterface or a Retrofit to be created.
     */
    private ServiceLocationFragment fillServiceLocationFragment(ServiceLocationFragment paramServiceLocationFragment) {
        CurrencyProvider localDataManager = dependencies.currencyProvider();
        Preconditions.checkNotNull(localDataManager, "Cannot return null from a non-@Nullable component method");
        ServiceLocationFragmentInjector.injectCurrencyProvider(paramServiceLocationFragment, localDataManager);
        return paramServiceLocationFragment;
    }

    /**
     * SplashScreen gets the ApiInterface and the CurrencyProvider. It does not get the request
     * manager or Retrofit.
     */
    private SplashScreen fillSplashScreen(SplashScreen paramSplashScreen) {
        // The ApiInterface is set before the CurrencyProvider is read. A failure building the
        // ApiInterface leaves SplashScreen with neither field set, while a null CurrencyProvider
        // leaves only the ApiInterface set.
        SplashScreenInjector.setApiInterface(paramSplashScreen, apiInterfaceProvider.get());
        CurrencyProvider localCurrencyProvider = dependencies.currencyProvider();
        Preconditions.checkNotNull(localCurrencyProvider, "Cannot return null from a non-@Nullable component method");
        SplashScreenInjector.setCurrencyProvider(paramSplashScreen, localCurrencyProvider);
        return paramSplashScreen;
    }

    /**
     * SubCategoryFragment gets the ApiInterface and the request manager but no CurrencyProvider.
     * The ApiInterface goes in first, so a null request manager leaves just that one field set.
     */
    private SubCategoryFragment fillSubCategoryFragment(SubCategoryFragment paramSubCategoryFragment) {
        SubCategoryFragmentInjector.setApiInterface(paramSubCategoryFragment, apiInterfaceProvider.get());
        RequestManager glideRequestManager = dependencies.requestManager();
        Preconditions.checkNotNull(glideRequestManager, "Cannot return null from a non-@Nullable component method");
        SubCategoryFragmentInjector.setRequestManager(paramSubCategoryFragment, glideRequestManager);
        return paramSubCategoryFragment;
    }

    /**
     * Only the ApiInterface is injected. Nothing is read from dependencies.
     */
    private UserGroupListSheet fillUserGroupListSheet(UserGroupListSheet paramUserGroupListSheet) {
        UserGroupListSheetInjector.setApiInterface(paramUserGroupListSheet, apiInterfaceProvider.get());
        return paramUserGroupListSheet;
    }

    /**
     * The CurrencyProvider is read and set before the ApiInterface is requested. A null
     * CurrencyProvider therefore throws before this screen can trigger creation of the shared
     * ApiInterface.
     */
    private WalletActivity fillWalletActivity(WalletActivity paramWalletActivity) {
        CurrencyProvider localDataManager = dependencies.currencyProvider();
        Preconditions.checkNotNull(localDataManager, "Cannot return null from a non-@Nullable component method");
        WalletActivityInjector.setCurrencyProvider(paramWalletActivity, localDataManager);
        WalletActivityInjector.setApiInterface(paramWalletActivity, apiInterfaceProvider.get());
        return paramWalletActivity;
    }

    /**
     * WalletChargeSheet gets the ApiInterface and then the request manager. A null request manager
     * throws after the ApiInterface is already set.
     */
    private WalletChargeSheet fillWalletChargeSheet(WalletChargeSheet paramWalletChargeSheet) {
        WalletChargeSheetInjector.setApiInterface(paramWalletChargeSheet, apiInterfaceProvider.get());
        RequestManager glideRequestManager = dependencies.requestManager();
        Preconditions.checkNotNull(glideRequestManager, "Cannot return null from a non-@Nullable component method");
        WalletChargeSheetInjector.setRequestManager(paramWalletChargeSheet, glideRequestManager);
        return paramWalletChargeSheet;
    }

    /**
     * WebActivity takes only the ApiInterface, and nothing is read from dependencies for it.
     */
    private WebActivity fillWebActivity(WebActivity paramWebActivity) {
        WebActivityInjector.setApiInterface(paramWebActivity, apiInterfaceProvider.get());
        return paramWebActivity;
    }

    /**
     * The only way to obtain a Builder, since its constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * retrofitProvider must be assigned first because it is passed into
     * ProvideApiInterfaceFactory.create. Swapping the two lines would hand a null provider to the
     * factory.
     */
    private void initialize(ApiServiceFactory paramApiServiceFactory, AppComponent paramAppComponent) {
        // The constructor only stores the component, so dependencies.retrofit() is not called
        // during initialize. It is deferred until the provider's get is first called.
        retrofitProvider = new RetrofitProvider(paramAppComponent);
        // The ApiInterface built from the module and Retrofit is cached and shared by all injections.
        apiInterfaceProvider = DoubleCheck.provider(ProvideApiInterfaceFactory.create(paramApiServiceFactory, retrofitProvider));
    }

    /**
     * No-op. A sheet passed in under its BaseSheet type receives nothing. Callers must use the
     * typed overload, such as injectWalletChargeSheet, for fields to be set.
     */
    @Override
    public void injectSheet(BaseSheet paramBaseSheet) {
    }

    /**
     * No-op, in the same way as injectSheet. A screen passed in only as BaseActivity is left
     * unfilled.
     */
    @Override
    public void injectCoreActivity(BaseActivity paramBaseActivity) {
    }

    @Override
    public void injectAuthenticationFragment(AuthenticationFragment paramAuthenticationFragment) {
        fillAuthenticationFragment(paramAuthenticationFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment paramHomeFragment) {
        fillHomeFragment(paramHomeFragment);
    }

    @Override
    public void injectOtherServiceListFragment(OtherServiceListFragment paramOtherServiceListFragment) {
        fillOtherServiceListFragment(paramOtherServiceListFragment);
    }

    @Override
    public void injectSubCategoryFragment(SubCategoryFragment paramSubCategoryFragment) {
        fillSubCategoryFragment(paramSubCategoryFragment);
    }

    /**
     * This override sets the field inline rather than through a fill method. RequestListFragment
     * gets only the ApiInterface, which is created here if no screen has asked for it yet.
     */
    @Override
    public void injectRequestListFragment(RequestListFragment paramRequestListFragment) {
        RequestListFragmentInjector.setApiInterface(paramRequestListFragment, apiInterfaceProvider.get());
    }

    /**
     * ProfileFragment gets the ApiInterface last, after both dependencies reads have passed their
     * null checks.
     */
    @Override
    public void injectProfileFragment(ProfileFragment paramProfileFragment) {
        fillProfileFragment(paramProfileFragment);
    }

    /**
     * AuthenticationFragment takes only the ApiInterface.
     */
    private AuthenticationFragment fillAuthenticationFragment(AuthenticationFragment paramAuthenticationFragment) {
        AuthenticationInjector.injectApiInterface(paramAuthenticationFragment, apiInterfaceProvider.get());
        return paramAuthenticationFragment;
    }

    /**
     * HomeFragment gets CurrencyProvider, request manager and ApiInterface, in that order. Because
     * the ApiInterface is requested last, a null from either dependencies read stops the injection
     * before the shared ApiInterface is asked for.
     */
    private HomeFragment fillHomeFragment(HomeFragment paramHomeFragment) {
        CurrencyProvider localDataManager = dependencies.currencyProvider();
        Preconditions.checkNotNull(localDataManager, "Cannot return null from a non-@Nullable component method");
        // setAppCache receives the CurrencyProvider. There is no separate cache object in this
        // component.
        HomeFragmentInjector.setAppCache(paramHomeFragment, localDataManager);
        RequestManager glideRequestManager = dependencies.requestManager();
        Preconditions.checkNotNull(glideRequestManager, "Cannot return null from a non-@Nullable component method");
        HomeFragmentInjector.setGlideRequestManager(paramHomeFragment, glideRequestManager);
        HomeFragmentInjector.setApiInterface(paramHomeFragment, apiInterfaceProvider.get());
        return paramHomeFragment;
    }

    /**
     * OtherServiceListFragment receives the CurrencyProvider through injectCurrencyFormatter and
     * the ApiInterface through injectApiService. The request manager is read first, so if it is
     * null none of the three fields is set.
     */
    private OtherServiceListFragment fillOtherServiceListFragment(OtherServiceListFragment paramOtherServiceListFragment) {
        RequestManager glideRequestManager = dependencies.requestManager();
        Preconditions.checkNotNull(glideRequestManager, "Cannot return null from a non-@Nullable component method");
        OtherServiceListInjector.injectRequestManager(paramOtherServiceListFragment, glideRequestManager);
        CurrencyProvider localDataManager = dependencies.currencyProvider();
        Preconditions.checkNotNull(localDataManager, "Cannot return null from a non-@Nullable component method");
        OtherServiceListInjector.injectCurrencyFormatter(paramOtherServiceListFragment, localDataManager);
        OtherServiceListInjector.injectApiService(paramOtherServiceListFragment, apiInterfaceProvider.get());
        return paramOtherServiceListFragment;
    }

    /**
     * ProfileFragment gets the CurrencyProvider through injectSessionManager. OrderDetailActivity
     * and OrderListActivity get it through setSessionManager in the same way.
     */
    private ProfileFragment fillProfileFragment(ProfileFragment paramProfileFragment) {
        CurrencyProvider localDataManager = dependencies.currencyProvider();
        Preconditions.checkNotNull(localDataManager, "Cannot return null from a non-@Nullable component method");
        ProfileFragmentInjector.injectSessionManager(paramProfileFragment, localDataManager);
        RequestManager glideRequestManager = dependencies.requestManager();
        Preconditions.checkNotNull(glideRequestManager, "Cannot return null from a non-@Nullable component method");
        ProfileFragmentInjector.injectRequestManager(paramProfileFragment, glideRequestManager);
        ProfileFragmentInjector.injectApiInterface(paramProfileFragment, apiInterfaceProvider.get());
        return paramProfileFragment;
    }

    @Override
    public void injectLoginActivity(LoginActivity paramLoginActivity) {
        fillLoginActivity(paramLoginActivity);
    }

    @Override
    public void injectMainActivity(MainActivity paramMainActivity) {
        // Through fillMainActivity this sets four fields, the most of any screen here. Any null
        // dependency throws partway and leaves the later fields unset.
        fillMainActivity(paramMainActivity);
    }

    /**
     * LoginActivity gets the ApiInterface and the CurrencyProvider only, with no request manager
     * and no Retrofit, unlike the OTP screens that follow in its flow of injectors.
     */
    private LoginActivity fillLoginActivity(LoginActivity paramLoginActivity) {
        LoginActivityInjector.setApiInterface(paramLoginActivity, apiInterfaceProvider.get());
        CurrencyProvider localCurrencyProvider = dependencies.currencyProvider();
        Preconditions.checkNotNull(localCurrencyProvider, "Cannot return null from a non-@Nullable component method");
        LoginActivityInjector.setCurrencyProvider(paramLoginActivity, localCurrencyProvider);
        return paramLoginActivity;
    }

    /**
     * MainActivity is one of three screens given both the ApiInterface and a raw Retrofit. The
     * others are OtpCode and OtpCodeWithRegister.
     */
    private MainActivity fillMainActivity(MainActivity paramMainActivity) {
        CurrencyProvider localDataManager = dependencies.currencyProvider();
        Preconditions.checkNotNull(localDataManager, "Cannot return null from a non-@Nullable component method");
        // setPreferences receives the CurrencyProvider.
        MainActivityInjector.setPreferences(paramMainActivity, localDataManager);
        RequestManager glideRequestManager = dependencies.requestManager();
        Preconditions.checkNotNull(glideRequestManager, "Cannot return null from a non-@Nullable component method");
        MainActivityInjector.setRequestManager(paramMainActivity, glideRequestManager);
        MainActivityInjector.setApiInterface(paramMainActivity, apiInterfaceProvider.get());
        // Read straight from dependencies rather than through retrofitProvider. Whether this is
        // the same instance the ApiInterface was built from depends on what
        // dependencies.retrofit() returns.
        Retrofit localRetrofit = dependencies.retrofit();
        // A null Retrofit throws here after the CurrencyProvider, request manager and ApiInterface
        // are already set on MainActivity.
        Preconditions.checkNotNull(localRetrofit, "Cannot return null from a non-@Nullable component method");
        MainActivityInjector.setRetrofit(paramMainActivity, localRetrofit);
        return paramMainActivity;
    }

    /**
     * Through fillNumberOfServiceFragment this reads only the CurrencyProvider, so it never causes
     * the shared ApiInterface to be built.
     */
    @Override
    public void injectNumberOfServiceFragment(NumberOfServiceFragment paramNumberOfServiceFragment) {
        fillNumberOfServiceFragment(paramNumberOfServiceFragment);
    }

    @Override
    public void injectOrderDetailActivity(OrderDetailActivity paramOrderDetailActivity) {
        fillOrderDetailActivity(paramOrderDetailActivity);
    }

    @Override
    public void injectOrderListActivity(OrderListActivity paramOrderListActivity) {
        fillOrderListActivity(paramOrderListActivity);
    }

    @Override
    public void injectInviteFragment(InviteFragment paramInviteFragment) {
        fillInviteFragment(paramInviteFragment);
    }

    /**
     * NumberOfServiceFragment receives only the CurrencyProvider and no ApiInterface.
     */
    private NumberOfServiceFragment fillNumberOfServiceFragment(NumberOfServiceFragment paramNumberOfServiceFragment) {
        // apiInterfaceProvider is not used here, so this injection never calls
        // dependencies.retrofit(), even indirectly.
        CurrencyProvider localDataManager = dependencies.currencyProvider();
        Preconditions.checkNotNull(localDataManager, "Cannot return null from a non-@Nullable component method");
        NumberOfServiceInjector.injectCurrencyFormatter(paramNumberOfServiceFragment, localDataManager);
        return paramNumberOfServiceFragment;
    }

    /**
     * OrderDetailActivity receives all three shared values, starting with the ApiInterface. Its
     * injection can therefore be the one that first builds the shared instance.
     */
    private OrderDetailActivity fillOrderDetailActivity(OrderDetailActivity paramOrderDetailActivity) {
        OrderDetailInjector.setApiInterface(paramOrderDetailActivity, apiInterfaceProvider.get());
        CurrencyProvider localDataManager = dependencies.currencyProvider();
        Preconditions.checkNotNull(localDataManager, "Cannot return null from a non-@Nullable component method");
        OrderDetailInjector.setSessionManager(paramOrderDetailActivity, localDataManager);
        RequestManager glideRequestManager = dependencies.requestManager();
        Preconditions.checkNotNull(glideRequestManager, "Cannot return null from a non-@Nullable component method");
        OrderDetailInjector.setRequestManager(paramOrderDetailActivity, glideRequestManager);
        return paramOrderDetailActivity;
    }

    /**
     * OrderListActivity gets the ApiInterface and the CurrencyProvider but, unlike
     * OrderDetailActivity, no request manager.
     */
    private OrderListActivity fillOrderListActivity(OrderListActivity paramOrderListActivity) {
        OrderListInjector.setApiInterface(paramOrderListActivity, apiInterfaceProvider.get());
        CurrencyProvider localDataManager = dependencies.currencyProvider();
        Preconditions.checkNotNull(localDataManager, "Cannot return null from a non-@Nullable component method");
        OrderListInjector.setSessionManager(paramOrderListActivity, localDataManager);
        return paramOrderListActivity;
    }

    /**
     * InviteFragment takes only the ApiInterface, set through injectApiInterface.
     */
    private InviteFragment fillInviteFragment(InviteFragment paramInviteFragment) {
        InviteFragmentInjector.injectApiInterface(paramInviteFragment, apiInterfaceProvider.get());
        return paramInviteFragment;
    }

    @Override
    public void injectFavoriteActivity(FavoriteActivity paramFavoriteActivity) {
        fillFavoriteActivity(paramFavoriteActivity);
    }

    @Override
    public void injectNewAddressActivity(NewAddressActivity paramNewAddressActivity) {
        fillNewAddressActivity(paramNewAddressActivity);
    }

    @Override
    public void injectManageAddressActivity(ManageAddressActivity paramManageAddressActivity) {
        fillManageAddressActivity(paramManageAddressActivity);
    }

    @Override
    public void injectSelectAddressFragment(SelectAddressFragment paramSelectAddressFragment) {
        fillSelectAddressFragment(paramSelectAddressFragment);
    }

    @Override
    public void injectChatActivity(ChatActivity paramChatActivity) {
        fillChatActivity(paramChatActivity);
    }

    @Override
    public void injectMessageActivity(MessageActivity paramMessageActivity) {
        fillMessageActivity(paramMessageActivity);
    }

    @Override
    public void injectWalletActivity(WalletActivity paramWalletActivity) {
        fillWalletActivity(paramWalletActivity);
    }

    /**
     * FavoriteActivity gets the request manager and then the ApiInterface, but no
     * CurrencyProvider. A null request manager means the ApiInterface is never requested for this
     * screen.
     */
    private FavoriteActivity fillFavoriteActivity(FavoriteActivity paramFavoriteActivity) {
        RequestManager glideRequestManager = dependencies.requestManager();
        Preconditions.checkNotNull(glideRequestManager, "Cannot return null from a non-@Nullable component method");
        FavoriteActivityInjector.setRequestManager(paramFavoriteActivity, glideRequestManager);
        FavoriteActivityInjector.setApiInterface(paramFavoriteActivity, apiInterfaceProvider.get());
        return paramFavoriteActivity;
    }

    /**
     * NewAddressActivity and ManageAddressActivity take only the ApiInterface.
     */
    private NewAddressActivity fillNewAddressActivity(NewAddressActivity paramNewAddressActivity) {
        NewAddressActivityInjector.setApiInterface(paramNewAddressActivity, apiInterfaceProvider.get());
        return paramNewAddressActivity;
    }

    private ManageAddressActivity fillManageAddressActivity(ManageAddressActivity paramManageAddressActivity) {
        ManageAddressActivityInjector.setApiInterface(paramManageAddressActivity, apiInterfaceProvider.get());
        return paramManageAddressActivity;
    }

    /**
     * No dependencies read happens here, so this fragment's injection depends only on the
     * ApiInterface being buildable.
     */
    private SelectAddressFragment fillSelectAddressFragment(SelectAddressFragment paramSelectAddressFragment) {
        // The injector's single method takes the ApiInterface. No other dependency is set for this
        // fragment.
        SelectAddressFragmentInjector.inject(paramSelectAddressFragment, apiInterfaceProvider.get());
        return paramSelectAddressFragment;
    }

    /**
     * ChatActivity gets the CurrencyProvider through setDataManager.
     */
    private ChatActivity fillChatActivity(ChatActivity paramChatActivity) {
        RequestManager glideRequestManager = dependencies.requestManager();
        Preconditions.checkNotNull(glideRequestManager, "Cannot return null from a non-@Nullable component method");
        ChatActivityInjector.setRequestManager(paramChatActivity, glideRequestManager);
        CurrencyProvider localDataManager = dependencies.currencyProvider();
        Preconditions.checkNotNull(localDataManager, "Cannot return null from a non-@Nullable component method");
        ChatActivityInjector.setDataManager(paramChatActivity, localDataManager);
        ChatActivityInjector.setApiInterface(paramChatActivity, apiInterfaceProvider.get());
        return paramChatActivity;
    }

    /**
     * MessageActivity is filled like ChatActivity minus the CurrencyProvider: request manager
     * first, then the ApiInterface.
     */
    private MessageActivity fillMessageActivity(MessageActivity paramMessageActivity) {
        RequestManager glideRequestManager = dependencies.requestManager();
        Preconditions.checkNotNull(glideRequestManager, "Cannot return null from a non-@Nullable component method");
        MessageActivityInjector.setRequestManager(paramMessageActivity, glideRequestManager);
        MessageActivityInjector.setApiInterface(paramMessageActivity, apiInterfaceProvider.get());
        return paramMessageActivity;
    }

    @Override
    public void injectSelectBankSheet(SelectBankSheet paramSelectBankSheet) {
        fillSelectBankSheet(paramSelectBankSheet);
    }

    @Override
    public void injectUserGroupListSheet(UserGroupListSheet paramUserGroupListSheet) {
        fillUserGroupListSheet(paramUserGroupListSheet);
    }

    @Override
    public void injectWalletChargeSheet(WalletChargeSheet paramWalletChargeSheet) {
        fillWalletChargeSheet(paramWalletChargeSheet);
    }

    /**
     * SelectBankSheet gets the ApiInterface and then the request manager. It has its own typed
     * override, so passing it only as a BaseSheet would leave both fields unset.
     */
    private SelectBankSheet fillSelectBankSheet(SelectBankSheet paramSelectBankSheet) {
        SelectBankSheetInjector.setApiInterface(paramSelectBankSheet, apiInterfaceProvider.get());
        RequestManager glideRequestManager = dependencies.requestManager();
        Preconditions.checkNotNull(glideRequestManager, "Cannot return null from a non-@Nullable component method");
        SelectBankSheetInjector.setRequestManager(paramSelectBankSheet, glideRequestManager);
        return paramSelectBankSheet;
    }

    @Override
    public void injectOtpCode(OtpCode paramOtpCode) {
        fillOtpCode(paramOtpCode);
    }

    /**
     * OtpCode and OtpCodeWithRegister are filled identically: ApiInterface, CurrencyProvider, then
     * Retrofit from dependencies.
     */
    private OtpCode fillOtpCode(OtpCode paramOtpCode) {
        // apiInterfaceProvider is the same cached provider used in fillOtpCodeWithRegister. Both
        // OTP screens therefore hold one ApiInterface object, while each gets its own fresh
        // dependencies.retrofit() result.
        OtpCodeInjector.setApiInterface(paramOtpCode, apiInterfaceProvider.get());
        CurrencyProvider localCurrencyProvider = dependencies.currencyProvider();
        Preconditions.checkNotNull(localCurrencyProvider, "Cannot return null from a non-@Nullable component method");
        OtpCodeInjector.setCurrencyProvider(paramOtpCode, localCurrencyProvider);
        Retrofit localRetrofit = dependencies.retrofit();
        Preconditions.checkNotNull(localRetrofit, "Cannot return null from a non-@Nullable component method");
        // The Retrofit is set last. A null from retrofit() leaves OtpCode with the ApiInterface
        // and CurrencyProvider set but no Retrofit.
        OtpCodeInjector.setRetrofit(paramOtpCode, localRetrofit);
        return paramOtpCode;
    }

    @Override
    public void injectOtpCodeWithRegister(OtpCodeWithRegister paramOtpCodeWithRegister) {
        fillOtpCodeWithRegister(paramOtpCodeWithRegister);
    }

    private OtpCodeWithRegister fillOtpCodeWithRegister(OtpCodeWithRegister paramOtpCodeWithRegister) {
        OtpCodeWithRegisterInjector.setApiInterface(paramOtpCodeWithRegister, apiInterfaceProvider.get());
        CurrencyProvider localDataManager = dependencies.currencyProvider();
        Preconditions.checkNotNull(localDataManager, "Cannot return null from a non-@Nullable component method");
        OtpCodeWithRegisterInjector.setCurrencyProvider(paramOtpCodeWithRegister, localDataManager);
        Retrofit localRetrofit = dependencies.retrofit();
        Preconditions.checkNotNull(localRetrofit, "Cannot return null from a non-@Nullable component method");
        // As in fillOtpCode, this Retrofit comes from a direct read. It is not taken from
        // retrofitProvider, which only feeds the ApiInterface build.
        OtpCodeWithRegisterInjector.setRetrofit(paramOtpCodeWithRegister, localRetrofit);
        return paramOtpCodeWithRegister;
    }

    /**
     * Through fillServiceLocationFragment only the CurrencyProvider is read, so no ApiInterface is
     * created by this call.
     */
    @Override
    public void injectServiceLocationFragment(ServiceLocationFragment paramServiceLocationFragment) {
        fillServiceLocationFragment(paramServiceLocationFragment);
    }

    @Override
    public void injectRegionListSheet(RegionListSheet paramRegionListSheet) {
        fillRegionListSheet(paramRegionListSheet);
    }

    @Override
    public void injectCityListSheet(CityListSheet paramCityListSheet) {
        fillCityListSheet(paramCityListSheet);
    }

    @Override
    public void injectCityStateListSheet(CityStateListSheet paramCityStateListSheet) {
        fillCityStateListSheet(paramCityStateListSheet);
    }

    @Override
    public void injectProvinceListSheet(ProvinceListSheet paramProvinceListSheet) {
        fillProvinceListSheet(paramProvinceListSheet);
    }

    /**
     * The region, city, city-state and province sheets each take only the ApiInterface.
     */
    private RegionListSheet fillRegionListSheet(RegionListSheet paramRegionListSheet) {
        // Each of these four sheet fills calls apiInterfaceProvider.get once. They all receive the
        // same cached ApiInterface, and none reads anything from dependencies.
        RegionListSheetInjector.setApiInterface(paramRegionListSheet, apiInterfaceProvider.get());
        return paramRegionListSheet;
    }

    private CityListSheet fillCityListSheet(CityListSheet paramCityListSheet) {
        CityListSheetInjector.setApiInterface(paramCityListSheet, apiInterfaceProvider.get());
        return paramCityListSheet;
    }

    private CityStateListSheet fillCityStateListSheet(CityStateListSheet paramCityStateListSheet) {
        CityStateListSheetInjector.setApiInterface(paramCityStateListSheet, apiInterfaceProvider.get());
        return paramCityStateListSheet;
    }

    private ProvinceListSheet fillProvinceListSheet(ProvinceListSheet paramProvinceListSheet) {
        ProvinceListSheetInjector.setApiInterface(paramProvinceListSheet, apiInterfaceProvider.get());
        return paramProvinceListSheet;
    }

    @Override
    public void injectRequestDetailActivity(RequestDetailActivity paramRequestDetailActivity) {
        fillRequestDetailActivity(paramRequestDetailActivity);
    }

    /**
     * RequestDetailActivity gets the ApiInterface through injectApi, the CurrencyProvider through
     * injectCurrency and the request manager through injectImageLoader.
     */
    private RequestDetailActivity fillRequestDetailActivity(RequestDetailActivity paramRequestDetailActivity) {
        // The ApiInterface is set first, so the shared instance is built here if this activity is
        // injected before any other screen that uses it.
        RequestDetailInjector.injectApi(paramRequestDetailActivity, apiInterfaceProvider.get());
        CurrencyProvider localDataManager = dependencies.currencyProvider();
        Preconditions.checkNotNull(localDataManager, "Cannot return null from a non-@Nullable component method");
        RequestDetailInjector.injectCurrency(paramRequestDetailActivity, localDataManager);
        RequestManager glideRequestManager = dependencies.requestManager();
        Preconditions.checkNotNull(glideRequestManager, "Cannot return null from a non-@Nullable component method");
        // The request manager goes in through injectImageLoader and is read last, after the
        // CurrencyProvider has passed its null check.
        RequestDetailInjector.injectImageLoader(paramRequestDetailActivity, glideRequestManager);
        return paramRequestDetailActivity;
    }

    @Override
    public void injectSelectTimeFragment(SelectTimeFragment paramSelectTimeFragment) {
        // Through fillSelectTimeFragment only the CurrencyProvider is read, so the ApiInterface is
        // not created by this call.
        fillSelectTimeFragment(paramSelectTimeFragment);
    }

    @Override
    public void injectRateServiceActivity(RateServiceActivity paramRateServiceActivity) {
        fillRateServiceActivity(paramRateServiceActivity);
    }

    /**
     * SelectTimeFragment's only dependency is the CurrencyProvider.
     */
    private SelectTimeFragment fillSelectTimeFragment(SelectTimeFragment paramSelectTimeFragment) {
        CurrencyProvider localCurrencyProvider = dependencies.currencyProvider();
        Preconditions.checkNotNull(localCurrencyProvider, "Cannot return null from a non-@Nullable component method");
        SelectTimeInjector.injectCurrencyProvider(paramSelectTimeFragment, localCurrencyProvider);
        return paramSelectTimeFragment;
    }

    /**
     * RateServiceActivity takes only the ApiInterface. Its injection fails only if building the
     * shared ApiInterface fails.
     */
    private RateServiceActivity fillRateServiceActivity(RateServiceActivity paramRateServiceActivity) {
        RateServiceActivityInjector.setApiInterface(paramRateServiceActivity, apiInterfaceProvider.get());
        return paramRateServiceActivity;
    }

    @Override
    public void injectSearchFragment(SearchFragment paramSearchFragment) {
        fillSearchFragment(paramSearchFragment);
    }

    @Override
    public void injectSelectGenderFragment(SelectGenderFragment paramSelectGenderFragment) {
        fillSelectGenderFragment(paramSelectGenderFragment);
    }

    @Override
    public void injectPaymentTypeSheet(PaymentTypeSheet paramPaymentTypeSheet) {
        fillPaymentTypeSheet(paramPaymentTypeSheet);
    }

    @Override
    public void injectPaymentActivity(PaymentActivity paramPaymentActivity) {
        fillPaymentActivity(paramPaymentActivity);
    }

    /**
     * SearchFragment gets the request manager, the CurrencyProvider and then the ApiInterface. A
     * null from either dependencies read stops injection before the ApiInterface is requested.
     */
    private SearchFragment fillSearchFragment(SearchFragment paramSearchFragment) {
        RequestManager glideRequestManager = dependencies.requestManager();
        Preconditions.checkNotNull(glideRequestManager, "Cannot return null from a non-@Nullable component method");
        SearchFragmentInjector.setRequestManager(paramSearchFragment, glideRequestManager);
        CurrencyProvider localDataManager = dependencies.currencyProvider();
        Preconditions.checkNotNull(localDataManager, "Cannot return null from a non-@Nullable component method");
        // setRepository receives the CurrencyProvider, as in fillServiceFragment.
        SearchFragmentInjector.setRepository(paramSearchFragment, localDataManager);
        SearchFragmentInjector.setApiInterface(paramSearchFragment, apiInterfaceProvider.get());
        return paramSearchFragment;
    }

    /**
     * SelectGenderFragment, like SelectTimeFragment, takes only the CurrencyProvider and never
     * touches apiInterfaceProvider.
     */
    private SelectGenderFragment fillSelectGenderFragment(SelectGenderFragment paramSelectGenderFragment) {
        CurrencyProvider localCurrencyProvider = dependencies.currencyProvider();
        Preconditions.checkNotNull(localCurrencyProvider, "Cannot return null from a non-@Nullable component method");
        GenderFragmentInjector.setCurrencyProvider(paramSelectGenderFragment, localCurrencyProvider);
        return paramSelectGenderFragment;
    }

    /**
     * PaymentTypeSheet gets only the CurrencyProvider. PaymentActivity below gets the ApiInterface
     * as well.
     */
    private PaymentTypeSheet fillPaymentTypeSheet(PaymentTypeSheet paramPaymentTypeSheet) {
        // No ApiInterface is requested for this sheet, so injecting it never triggers a Retrofit
        // fetch.
        CurrencyProvider localCurrencyProvider = dependencies.currencyProvider();
        Preconditions.checkNotNull(localCurrencyProvider, "Cannot return null from a non-@Nullable component method");
        PaymentTypeSheetInjector.setCurrencyProvider(paramPaymentTypeSheet, localCurrencyProvider);
        return paramPaymentTypeSheet;
    }

    /**
     * PaymentActivity gets the ApiInterface first, then the CurrencyProvider through
     * injectCurrency and the request manager through injectRequestManager. A null later in the
     * sequence leaves the earlier fields set.
     */
    private PaymentActivity fillPaymentActivity(PaymentActivity paramPaymentActivity) {
        PaymentActivityInjector.injectApiInterface(paramPaymentActivity, apiInterfaceProvider.get());
        CurrencyProvider localDataManager = dependencies.currencyProvider();
        Preconditions.checkNotNull(localDataManager, "Cannot return null from a non-@Nullable component method");
        PaymentActivityInjector.injectCurrency(paramPaymentActivity, localDataManager);
        RequestManager glideRequestManager = dependencies.requestManager();
        Preconditions.checkNotNull(glideRequestManager, "Cannot return null from a non-@Nullable component method");
        PaymentActivityInjector.injectRequestManager(paramPaymentActivity, glideRequestManager);
        return paramPaymentActivity;
    }

    /**
     * DetailServiceFragment gets request manager, ApiInterface and CurrencyProvider, in that
     * order. None of the three reads depends on another.
     */
    private DetailServiceFragment fillDetailServiceFragment(DetailServiceFragment paramDetailServiceFragment) {
        RequestManager glideRequestManager = dependencies.requestManager();
        Preconditions.checkNotNull(glideRequestManager, "Cannot return null from a non-@Nullable component method");
        DetailServiceInjector.setRequestManager(paramDetailServiceFragment, glideRequestManager);
        // Requested between the two dependencies reads. A null request manager stops before this
        // line, so the shared ApiInterface is not built for this screen in that case.
        DetailServiceInjector.setApiInterface(paramDetailServiceFragment, apiInterfaceProvider.get());
        CurrencyProvider localCurrencyProvider = dependencies.currencyProvider();
        Preconditions.checkNotNull(localCurrencyProvider, "Cannot return null from a non-@Nullable component method");
        DetailServiceInjector.setCurrencyProvider(paramDetailServiceFragment, localCurrencyProvider);
        return paramDetailServiceFragment;
    }

    @Override
    public void injectDetailServiceFragment(DetailServiceFragment paramDetailServiceFragment) {
        fillDetailServiceFragment(paramDetailServiceFragment);
    }

    /**
     * ProfileEditFragment gets CurrencyProvider, request manager and ApiInterface.
     */
    private ProfileEditFragment fillProfileEditFragment(ProfileEditFragment paramProfileEditFragment) {
        CurrencyProvider localDataManager = dependencies.currencyProvider();
        Preconditions.checkNotNull(localDataManager, "Cannot return null from a non-@Nullable component method");
        ProfileEditFragmentInjector.setCurrencyProvider(paramProfileEditFragment, localDataManager);
        RequestManager glideRequestManager = dependencies.requestManager();
        Preconditions.checkNotNull(glideRequestManager, "Cannot return null from a non-@Nullable component method");
        ProfileEditFragmentInjector.setRequestManager(paramProfileEditFragment, glideRequestManager);
        // The ApiInterface is set last, after both dependencies reads have passed their null
        // checks.
        ProfileEditFragmentInjector.setApiInterface(paramProfileEditFragment, apiInterfaceProvider.get());
        return paramProfileEditFragment;
    }

    /**
     * SelectServitorFragment takes the ApiInterface and the request manager, but not the
     * CurrencyProvider.
     */
    private SelectServitorFragment fillSelectServitorFragment(SelectServitorFragment paramSelectServitorFragment) {
        // The ApiInterface is set first. A null request manager then throws with only the
        // ApiInterface set on the fragment.
        ServitorsFragmentInjector.setApiInterface(paramSelectServitorFragment, apiInterfaceProvider.get());
        RequestManager glideRequestManager = dependencies.requestManager();
        Preconditions.checkNotNull(glideRequestManager, "Cannot return null from a non-@Nullable component method");
        ServitorsFragmentInjector.setRequestManager(paramSelectServitorFragment, glideRequestManager);
        return paramSelectServitorFragment;
    }

    @Override
    public void injectServiceFragment(ServiceFragment paramServiceFragment) {
        fillServiceFragment(paramServiceFragment);
    }

    @Override
    public void injectWebActivity(WebActivity paramWebActivity) {
        fillWebActivity(paramWebActivity);
    }

    @Override
    public void injectProfileEditFragment(ProfileEditFragment paramProfileEditFragment) {
        fillProfileEditFragment(paramProfileEditFragment);
    }

    @Override
    public void injectSelectServitorFragment(SelectServitorFragment paramSelectServitorFragment) {
        // Through fillSelectServitorFragment this sets the ApiInterface and the request manager,
        // and reads no CurrencyProvider.
        fillSelectServitorFragment(paramSelectServitorFragment);
    }

    @Override
    public void injectSplashScreen(SplashScreen paramSplashScreen) {
        fillSplashScreen(paramSplashScreen);
    }

    /**
     * Bridges AppComponent.retrofit() to the provider type that ProvideApiInterfaceFactory
     * expects. It calls dependencies.retrofit() on every get and stores nothing itself.
     */
    private static class RetrofitProvider implements Provider<Retrofit> {
        /**
         * The same AppComponent that the outer class stores as dependencies, passed in by
         * initialize.
         */
        private final AppComponent dependencies;

        RetrofitProvider(AppComponent paramAppComponent) {
            this.dependencies = paramAppComponent;
        }

        @Override
        public Retrofit get() {
            // Runs through the same null guard as the direct reads in the fill methods.
            Retrofit localRetrofit = dependencies.retrofit();
            // A null from retrofit() throws NullPointerException inside the first
            // apiInterfaceProvider.get. The failure therefore surfaces in whichever inject call
            // first needs the ApiInterface, not at build time.
            Preconditions.checkNotNull(localRetrofit, "Cannot return null from a non-@Nullable component method");
            return localRetrofit;
        }
    }

    /**
     * Collects the AppComponent and an optional ApiServiceFactory before creating
     * ViewInjectorImpl.
     */
    public static final class Builder {
        private AppComponent dependencies;
        private ApiServiceFactory module;

        /**
         * Builds a new component on each call. Two builds from one Builder share module and
         * dependencies but get separate providers.
         */
        public ViewInjector build() {
            // No setter for module exists on this Builder, so a fresh ApiServiceFactory is created
            // here on the first build.
            if (module == null)
                module = new ApiServiceFactory();
            // dependencies has no default, unlike module. It must have been set through
            // dependencies(...) before build.
            Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
            // Constructing runs initialize but calls nothing on dependencies. A component whose
            // retrofit() would fail still builds here, and the failure shows up later at the first
            // ApiInterface request.
            return new ViewInjectorImpl(module, dependencies);
        }

        /**
         * Returns this for chaining. A second call replaces the earlier AppComponent.
         */
        public Builder dependencies(AppComponent paramAppComponent) {
            // A null argument throws NullPointerException at once, so this method never stores
            // null. checkBuilderRequirement in build then catches only the case where this was
            // never called.
            Preconditions.checkNotNull(paramAppComponent);
            dependencies = paramAppComponent;
            return this;
        }

        /**
         * Private, so instances come only from ViewInjectorImpl.builder().
         */
        private Builder() {
        }
    }
}
