/*
 * Builds the nested search body. A ServiceRequest wraps one Body, which wraps one Filters, giving
 * the JSON shape body.filters.
 */
package co.brivedex.azhmanteb.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the special-services search: {"body": {"filters": {...}}}.
 */
public class ServiceRequest {

    @SerializedName("body")
    @Expose
    private Body body;

    public ServiceRequest(Body body) {
        this.body = body;
    }

    public static class Body {

        @SerializedName("filters")
        @Expose
        private Filters filters;

        /**
         * There is no setter, so the filters are fixed at construction.
         */
        public Body(Filters filters) {
            this.filters = filters;
        }
    }
}
