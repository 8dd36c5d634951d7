/*
 * Declares the backend's HTTP calls as a Retrofit service interface. Each method names one
 * relative path and an HTTP verb, and returns an RxJava2 Observable that sends the request only
 * when subscribed and emits the parsed reply once. ApiServiceFactory builds the implementation
 * from the Retrofit that AppModule configures, so every call shares one OkHttp client, with its
 * headers, cache and timeouts. Every call also shares one Gson that reads and writes JSON with
 * underscore field names. Arguments reach the server three ways: @Path fills URL segments, @Field
 * and @Part build form or multipart bodies, and @Body objects are serialized to JSON.
 */
package co.brivedex.azhmanteb.Injection;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import co.brivedex.azhmanteb.Models.BaseModel.ChatListRequest;
import co.brivedex.azhmanteb.Models.BaseModel.ChatListResponse;
import co.brivedex.azhmanteb.Models.BaseModel.CityListResponse;
import co.brivedex.azhmanteb.Models.BaseModel.RegionListResponse;
import co.brivedex.azhmanteb.Models.BaseModel.SendChatRequest;
import co.brivedex.azhmanteb.Models.BaseModel.SendChatResponse;
import co.brivedex.azhmanteb.Models.BaseModel.ServiceRequest;
import co.brivedex.azhmanteb.Models.BaseModel.ServiceSearchRequest;
import co.brivedex.azhmanteb.Models.BaseModel.ServicesModel;
import co.brivedex.azhmanteb.Models.BaseModel.StateListResponse;
import co.brivedex.azhmanteb.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResponse;
import co.brivedex.azhmanteb.Models.Messages.Messages;
import co.brivedex.azhmanteb.Models.order.OrderCreate;
import co.brivedex.azhmanteb.Models.order.OrderCreateRequest;
import co.brivedex.azhmanteb.Models.product.Favorite;
import co.brivedex.azhmanteb.Models.profile.Profile;
import co.brivedex.azhmanteb.Models.profile.UserGroupResponse;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Address;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Category;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailOrder;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailService;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DiscountResponse;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Order;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.PaymentRequest;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ProjectSequenceModel;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.RequestService;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ServiceSequenceModel;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ServitorListRequest;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Services;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.StatusOrder;
import co.brivedex.azhmanteb.data.login.OtpVerifyResponse;
import co.brivedex.azhmanteb.data.otp.SendOtpResponse;
import co.brivedex.azhmanteb.data.address.AddressRequest;
import co.brivedex.azhmanteb.data.menu.AppMenuResponse;
import co.brivedex.azhmanteb.data.main.HaveRateResponse;
import co.brivedex.azhmanteb.data.models.InviteFriendResponse;
import co.brivedex.azhmanteb.data.slider.SliderResponse;
import co.brivedex.azhmanteb.data.rate.RateListResponse;
import co.brivedex.azhmanteb.data.rate.RateRequest;
import co.brivedex.azhmanteb.data.payment.BankListResponse;
import co.brivedex.azhmanteb.data.payment.PaymentResponse;
import co.brivedex.azhmanteb.data.payment.TransactionListResponse;
import co.brivedex.azhmanteb.data.payment.WalletChargeRequest;
import co.brivedex.azhmanteb.data.web.WebContentResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * No path here starts with a slash, so each resolves under the base URL's path: sendOtp below
 * posts to the base path followed by users/send/otp, while a leading slash would resolve from the
 * host root and drop that path. A non-2xx reply reaches the subscriber's onError as an
 * HttpException instead of onNext, and each call runs on whichever thread subscribes.
 */
public interface ApiInterface {

    /////////////////////////////// Authenticate ///////////////
    @FormUrlEncoded
    @POST("users/send/otp")
    Observable<SendOtpResponse> sendOtp(

            @Field("mobile") String phone
    );

    /**
     * Shares users/login/otp with verifyOtpCodeRegister; the two differ only in which form fields
     * they send. A null String argument is left out of the form instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("users/login/otp")
    Observable<OtpVerifyResponse> verifyOtpCode(
            @Field("mobile") String phone,
            @Field("otp") String otp,
            @Field("push_id") String push_id,
            @Field("device") String device
    );

    /**
     * user_groups goes out as one repeated pair per element, so ["2", "5"] becomes
     * user_groups=2&user_groups=5, and an empty list adds none. region_id and city_id are
     * primitive ints, so they are always present, 0 included, unlike the String fields, which drop
     * out when null.
     */
    @FormUrlEncoded
    @POST("users/login/otp")
    Observable<OtpVerifyResponse> verifyOtpCodeRegister(
            @Field("mobile") String phone,
            @Field("otp") String otp,
            @Field("region_id") int region_id,
            @Field("city_id") int city_id,
            @Field("reagent_code") String reagent_code,
            @Field("last_name") String last_name,
            @Field("user_groups") List<String> user_groups,
            @Field("push_id") String push_id,
            @Field("device") String device
    );


    //////////////////////////// Application ///////////////
    @GET("application/usual/{content}")
    Observable<WebContentResponse> getApiWebContent(
            @Path("content") String content
    );

    /**
     * Takes no parameters; besides the path, the server receives only the headers that AppModule's
     * interceptor adds, such as Version and AppName.
     */
    @GET("application/start")
    Observable<CheckVersionAuthorizationResponse> checkVersionAuthorization();

    @GET("application/index")
    Observable<AppMenuResponse> getAppMenu();

    @GET("application/slideshow")
    Observable<SliderResponse> getSlider();

    @GET("application/invite/friends")
    Observable<InviteFriendResponse> inviteFriend();

    @GET("wallet/transactions")
    Observable<TransactionListResponse> getTransactions();

///////////////////////////////////// Locations /////////////////

    @GET("locations/regions/{city_id}")
    Observable<RegionListResponse> getRegions(
            @Path("city_id") int city_id
    );

    /**
     * The int is written into the path as decimal text, so country_id 1 yields
     * locations/provinces/1. The path names run from country to province to city, and getRegions
     * above is keyed by a city id.
     */
    @GET("locations/provinces/{country_id}")
    Observable<StateListResponse> getStates(
            @Path("country_id") int country_id
    );

    /**
     * Overloaded by the no-argument getCities below: both read a CityListResponse but hit
     * different paths, so the endpoint is chosen only by whether a province_id is passed.
     */
    @GET("locations/cities/{province_id}")
    Observable<CityListResponse> getCities(
            @Path("province_id") int province_id
    );

    @GET("locations/cities/exist/worker")
    Observable<CityListResponse> getCities();


    ///////////////////////////////////// Static /////////////////
    @GET("application/usual/{content}")
    Observable<Object> about_Contanct(
            @Path("content") String content
    );

    //////////////////////////////////////// Category //////////////
    @GET("services/categories/{parent_id}")
    Observable<Category> getCategories(
            @Path("parent_id") int parent_id
    );

    @GET("services/{category_id}")
    Observable<Services> getServices(
            @Path("category_id") int category_id
    );

    @GET("services/profile/{service_id}")
    Observable<DetailService> getDetailService(
            @Path("service_id") int service_id
    );

    @POST("services/services/search")
    Observable<ServicesModel> getService(

            @Body ServiceSearchRequest serviceSearchRequest
    );

    /////////////////////////////////////// Rate ///////////////
    @GET("services/requests/profile/{request_id}")
    Observable<DetailOrder> getDetailOrder(
            @Path("request_id") int request_id
    );

    @GET("services/requests/must/have/comment")
    Observable<HaveRateResponse> haveRate();

    /**
     * Combines a path id with a JSON body: request_id selects the URL, RateRequest is serialized
     * by Gson, and the reply is read into the shared BaseResponse.
     */
    @POST("services/requests/rate/{request_id}")
    Observable<BaseResponse> setRate(
            @Path("request_id") int request_id,
            @Body RateRequest rateRequest
    );

    @GET("services/requests/my/rate/{request_id}")
    Observable<RateListResponse> getRateList(
            @Path("request_id") int request_id
    );

    //////////////////////////////////////// Orders ///////////////
    @POST("services/requests/new")
    Observable<RequestService> requestService(
            @Body ProjectSequenceModel projectSequenceModel
    );

    @POST("services/providers")
    Observable<ServiceSequenceModel> getServitors(
            @Body ServitorListRequest servitorListRequest
    );

    /**
     * Same path and return type as getService; only the body type differs, so the JSON sent is
     * whatever fields ServiceRequest holds.
     */
    @POST("services/services/search")
    Observable<ServicesModel> getSpecialService(
            @Body ServiceRequest serviceRequest
    );

    @FormUrlEncoded
    @POST("services/requests/mine")
    Observable<Order> getOrderList(
            @Field("status_code") String status_code
    );

    /**
     * Same path as getOrderList, but because it is a POST with no body parameter Retrofit sends an
     * empty body, so no status_code reaches the server.
     */
    @POST("services/requests/mine")
    Observable<Order> getLastRequest();

    @GET("services/requests/statuses")
    Observable<StatusOrder> getStatuses();

    /**
     * Only the path carries data, and the POST body is empty, as with getNotifications at the end.
     */
    @POST("services/requests/cancel/{request_id}")
    Observable<BaseResponse> rejectOrder(
            @Path("request_id") int request_id
    );

    @POST("chat/get/messages")
    Observable<ChatListResponse> getChatList(
            @Body ChatListRequest chatListRequest
    );

    @POST("chat/send/message")
    Observable<SendChatResponse> sendChatToWorker(
            @Body SendChatRequest sendChatRequest
    );

    /////////////////////////////////////// Payment //////////////
    @GET("payment/banks")
    Observable<BankListResponse> getBankList();

    /**
     * Mixes a path id with a form field: the request id goes in the URL and discount_code goes in
     * the URL-encoded body.
     */
    @FormUrlEncoded
    @POST("payment/apply/discount/request/{request_id}")
    Observable<DiscountResponse> setDiscount(
            @Path("request_id") int request_id,
            @Field("discount_code") String discount_code
    );

    @POST("payment/pay/request/{request_id}")
    Observable<PaymentResponse> setPaymentRequest(
            @Path("request_id") int request_id,
            @Body PaymentRequest paymentRequest
    );

    @POST("payment/wallet/charge")
    Observable<PaymentResponse> setWalletChargeRequest(
            @Body WalletChargeRequest walletChargeRequest
    );

    /////////////////////////////// User Details ///////////////////
    @GET("users/user-groups/{parent_id}")
    Observable<UserGroupResponse> getUserGroup(
            @Path("parent_id") int parent_id
    );

    /**
     * First of three calls that post to users/update, each encoded differently: this one as a
     * URL-encoded form, the next two as multipart. It sends province_id where
     * verifyOtpCodeRegister sends region_id, and its parameter Reagent_code still maps to the
     * reagent_code field.
     */
    @FormUrlEncoded
    @POST("users/update")
    Observable<Profile> updateSignupProfile(
            @Field("last_name") String last_name,
            @Field("province_id") int province_id,
            @Field("city_id") int city_id,
            @Field("reagent_code") String Reagent_code,
            @Field("user_groups") List<String> user_groups
    );

    /**
     * Callers wrap each text value in a RequestBody, whose media type travels with the part. Null
     * arguments, text or file, are left out of the body, so passing null for avatar or
     * ImgAcceptedRules sends no file part. The two file parts have no name in the annotation, so
     * their form names come from how each MultipartBody.Part was built.
     */
    @Multipart
    @POST("users/update")
    Observable<Profile> updateProfile(
            @Part("first_name") RequestBody first_name,
            @Part("last_name") RequestBody last_name,
            @Part("email") RequestBody email,
            @Part("tel") RequestBody tel,
            @Part("birth_date") RequestBody birth_date,
            @Part("delete_avatar") RequestBody delete_avatar,
            @Part("gender") RequestBody gender,
            @Part("region_id") RequestBody region_id,
            @Part("city_id") RequestBody city_id,
            @Part("province_id") RequestBody province_id,
            @Part("user_groups") RequestBody user_groups,
            @Part("sheba") RequestBody sheba,
            @Part("account_number") RequestBody account_number,
            @Part MultipartBody.Part avatar,
            @Part MultipartBody.Part ImgAcceptedRules
    );

    /**
     * Multipart like updateProfile, but with only four text parts, so any profile field not listed
     * here is absent from the body.
     */
    @Multipart
    @POST("users/update")
    Observable<Profile> updateAuthentication(
            @Part("first_name") RequestBody first_name,
            @Part("last_name") RequestBody last_name,
            @Part("national_code") RequestBody national_code,
            @Part("authenticated") RequestBody authenticated
    );

    @GET("users/profile")
    Observable<Profile> getProfile();

    @GET("users/addresses")
    Observable<Address> getAddressList();

    @POST("users/addresses/save")
    Observable<Address> addNewAddress(
            @Body AddressRequest addressRequest
    );

    @GET("users/addresses/{id}/delete")
    Observable<BaseResponse> deleteAddress(
            @Path("id") int id
    );

    /**
     * Identical on the wire to addNewAddress, with the same path, verb and body type, so the two
     * can differ only in what the AddressRequest contains.
     */
    @POST("users/addresses/save")
    Observable<Address> editAddress(
            @Body AddressRequest addressRequest
    );

    /**
     * Read as a plain Object, like getMarketDetail below and about_Contanct above, so Gson builds
     * maps, lists, strings, doubles and booleans. A number such as 3 comes back as 3.0, and
     * callers must cast by hand.
     */
    @GET("shop/markets/{id}/favorite")
    Observable<Object> addRemoveFavorite(
            @Path("id") int id
    );

    @GET("shop/markets/favorites")
    Observable<Favorite> getFavoriteList();

    @GET("shop/markets/{market_id}")
    Observable<Object> getMarketDetail(
            @Path("market_id") int market_id
    );

    /**
     * Path values are filled by name, so order_id 12 and status "yes" give
     * shop/orders/12/received/yes. A space in status would be sent encoded as %20.
     */
    @GET("shop/orders/{order_id}/received/{status}")
    Observable<BaseResponse> setOrderStatus(

            @Path("order_id") int order_id,
            @Path("status") String status
    );

    @POST("shop/orders/create")
    Observable<OrderCreate> orderCreate(
            @Body OrderCreateRequest orderCreateRequest
    );

    //////////////////////////////// Notifications //////////////////

    @POST("notifications")
    Observable<Messages> getNotifications();

}
