/*
 * Models a JSON response carrying one results object as Gson binds it, and forms the object graph
 * that the Parcel wrappers copy. DetailOrder adds results to the base response. Results holds
 * scalar fields plus an address, a service category typed from Order, a provider, a worker, and
 * lists of services and steps. Each class has a no-argument constructor and getter/setter pairs,
 * which the wrappers' read methods rely on to create and fill instances.
 */
package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Extends the base response, whose success int and two message strings the DetailOrder wrapper
 * parcels alongside results.
 */
public class DetailOrder extends BaseResponse {
    /**
     * The key must match the JSON field exactly; Expose also includes the field when Gson is
     * configured to require that annotation.
     */
    @SerializedName("results")
    @Expose
    private Results results;

    /**
     * The DetailOrder wrapper passes this value to the Results wrapper when writing.
     */
    public Results getResults() {
        return results;
    }

    /**
     * The wrapper's read calls this with the Results it rebuilt, which may be an instance shared
     * through an identity key.
     */
    public void setResults(Results results) {
        this.results = results;
    }

    /**
     * The Results wrapper writes every field here, so adding a field means adding it to both its
     * write and its read at matching positions.
     */
    public static class Results {
        @SerializedName("status_title")
        @Expose
        private String status_title;

        /**
         * Dates and times are kept as raw strings; nothing here parses or checks them.
         */
        @SerializedName("do_date")
        @Expose
        private String do_date;
        @SerializedName("do_time_to")
        @Expose
        private String do_time_to;
        /**
         * Ints stay 0 when the JSON omits the key, so 0 here can mean either a real value or a
         * missing one.
         */
        @SerializedName("status_code")
        @Expose
        private int status_code;
        @SerializedName("address")
        @Expose
        private Address address;
        /**
         * total_price, worker_price, transportation_price and payable_amount are separate ints; no
         * code here derives one from another.
         */
        @SerializedName("total_price")
        @Expose
        private int total_price;
        @SerializedName("service_place")
        @Expose
        private int service_place;
        /**
         * Its place among the fields matters neither to Gson nor to the Parcel layout; the wrapper
         * fixes the layout by its own call order and writes this field after do_time_from.
         */
        @SerializedName("cancel_reason")
        @Expose
        private String cancel_reason;


        /**
         * Typed as Order's nested class, so the Results wrapper parcels it with Order's
         * Service_category wrapper.
         */
        @SerializedName("service_category")
        @Expose
        private Order.Service_category service_category;

        @SerializedName("worker_do_time")
        @Expose
        private int worker_do_time;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("created_at")
        @Expose
        private String created_at;
        /**
         * Null when the JSON key is absent; the wrapper keeps null and empty lists distinct.
         */
        @SerializedName("services")
        @Expose
        private List<Services> services;
        @SerializedName("worker_price")
        @Expose
        private int worker_price;
        @SerializedName("tracking_code")
        @Expose
        private int tracking_code;
        /**
         * Same distinction between null and empty as for services.
         */
        @SerializedName("steps")
        @Expose
        private List<Steps> steps;
        @SerializedName("do_time_from")
        @Expose
        private String do_time_from;

        /**
         * The nested type is named provider in lowercase, so the field and its type share a name;
         * DetailOrder.provider in the accessors refers to the type.
         */
        @SerializedName("provider")
        @Expose
        private provider provider;
        @SerializedName("transportation_price")
        @Expose
        private int transportation_price;
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("payable_amount")
        @Expose
        private int payable_amount;
        @SerializedName("worker")
        @Expose
        private Worker worker;
        @SerializedName("place_of_service")
        @Expose
        private int place_of_service;

        public String getStatus_title() {
            return status_title;
        }

        public void setStatus_title(String status_title) {
            this.status_title = status_title;
        }

        public String getDo_date() {
            return do_date;
        }

        public void setDo_date(String do_date) {
            this.do_date = do_date;
        }

        public String getDo_time_to() {
            return do_time_to;
        }

        public void setDo_time_to(String do_time_to) {
            this.do_time_to = do_time_to;
        }

        public int getStatus_code() {
            return status_code;
        }

        public void setStatus_code(int status_code) {
            this.status_code = status_code;
        }

        public Address getAddress() {
            return address;
        }

        public void setAddress(Address address) {
            this.address = address;
        }

        public int getTotal_price() {
            return total_price;
        }

        public void setTotal_price(int total_price) {
            this.total_price = total_price;
        }

        public int getService_place() {
            return service_place;
        }

        public void setService_place(int service_place) {
            this.service_place = service_place;
        }

        public Order.Service_category getService_category() {
            return service_category;
        }

        public void setService_category(Order.Service_category service_category) {
            this.service_category = service_category;
        }

        public int getWorker_do_time() {
            return worker_do_time;
        }

        public void setWorker_do_time(int worker_do_time) {
            this.worker_do_time = worker_do_time;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this Results.
         */
        public List<DetailOrder.Services> getServices() {
            return services;
        }

        /**
         * Stores the given list reference as is; the Results wrapper passes either a new ArrayList
         * or null.
         */
        public void setServices(List<DetailOrder.Services> services) {
            this.services = services;
        }

        public int getWorker_price() {
            return worker_price;
        }

        public void setWorker_price(int worker_price) {
            this.worker_price = worker_price;
        }

        public int getTracking_code() {
            return tracking_code;
        }

        public void setTracking_code(int tracking_code) {
            this.tracking_code = tracking_code;
        }

        public List<DetailOrder.Steps> getSteps() {
            return steps;
        }

        public void setSteps(List<DetailOrder.Steps> steps) {
            this.steps = steps;
        }

        public String getDo_time_from() {
            return do_time_from;
        }

        public void setDo_time_from(String do_time_from) {
            this.do_time_from = do_time_from;
        }

        public DetailOrder.provider getProvider() {
            return provider;
        }

        public void setProvider(DetailOrder.provider provider) {
            this.provider = provider;
        }

        public int getTransportation_price() {
            return transportation_price;
        }

        public void setTransportation_price(int transportation_price) {
            this.transportation_price = transportation_price;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPayable_amount() {
            return payable_amount;
        }

        public void setPayable_amount(int payable_amount) {
            this.payable_amount = payable_amount;
        }

        public DetailOrder.Worker getWorker() {
            return worker;
        }

        public void setWorker(DetailOrder.Worker worker) {
            this.worker = worker;
        }

        public int getPlace_of_service() {
            return place_of_service;
        }

        public void setPlace_of_service(int place_of_service) {
            this.place_of_service = place_of_service;
        }

        public String getCancel_reason() {
            return cancel_reason;
        }

        public void setCancel_reason(String cancel_reason) {
            this.cancel_reason = cancel_reason;
        }
    }

    /**
     * The lowercase class name is used as is by the provider wrapper and by Results, so renaming
     * the class means updating those references too.
     */
    public static class provider {
        @SerializedName("credit_pay")
        @Expose
        private int credit_pay;
        @SerializedName("online_pay")
        @Expose
        private int online_pay;
        @SerializedName("address")
        @Expose
        private String address;

        @SerializedName("wallet_pay")
        @Expose
        private int wallet_pay;
        @SerializedName("local_pay")
        @Expose
        private int local_pay;
        @SerializedName("title")
        @Expose
        private String title;

        public int getCredit_pay() {
            return credit_pay;
        }

        public void setCredit_pay(int credit_pay) {
            this.credit_pay = credit_pay;
        }

        public int getOnline_pay() {
            return online_pay;
        }

        public void setOnline_pay(int online_pay) {
            this.online_pay = online_pay;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getWallet_pay() {
            return wallet_pay;
        }

        public void setWallet_pay(int wallet_pay) {
            this.wallet_pay = wallet_pay;
        }

        public int getLocal_pay() {
            return local_pay;
        }

        public void setLocal_pay(int local_pay) {
            this.local_pay = local_pay;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One element of the services list; Gson builds each one from an entry of the JSON array.
     */
    public static class Services {
        @SerializedName("count")
        @Expose
        private int count;
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("sale_price")
        @Expose
        private int sale_price;

        /**
         * count and sale_price are separate ints; no total is computed here.
         */
        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getSale_price() {
            return sale_price;
        }

        public void setSale_price(int sale_price) {
            this.sale_price = sale_price;
        }
    }

    /**
     * Profile strings plus an int id; all the strings stay null when absent from the JSON.
     */
    public static class Worker {
        @SerializedName("mobile")
        @Expose
        private String mobile;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("last_name")
        @Expose
        private String last_name;
        @SerializedName("avatar")
        @Expose
        private String avatar;
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("first_name")
        @Expose
        private String first_name;

        /**
         * Getters return the stored values directly, with no formatting of names or phone number.
         */
        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLast_name() {
            return last_name;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }
    }

    /**
     * One element of the steps list; its wrapper writes current and level before the three
     * strings, regardless of the field order here.
     */
    public static class Steps {
        @SerializedName("current")
        @Expose
        private int current;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("icon")
        @Expose
        private String icon;

        @SerializedName("level")
        @Expose
        private int level;
        @SerializedName("title")
        @Expose
        private String title;

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * A plain string with no checks; whatever the JSON held is parceled unchanged.
         */
        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }


        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    public static class Address {
        @SerializedName("address")
        @Expose
        private String address;
        /**
         * lat and lng are doubles and stay 0.0 when missing, which is indistinguishable from a
         * real zero coordinate.
         */
        @SerializedName("lng")
        @Expose
        private double lng;
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("lat")
        @Expose
        private double lat;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }
    }
}
