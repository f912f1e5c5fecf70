package com.bravonia.marketing.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.MyPreferences;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * Retrofit 1 adapters over WebApi. getInstance1 talks to the registration server, whose address is
 * the registration_server_url setting; every other instance talks to the school's API host that
 * registration returned and Common_Methods.saveHostUrl stored under MyPreferences.HOST_URL. The
 * getWebApi… forms differ in the converter and in whether the JSON Accept header is sent.
 */
public class WebApiClient {

    /**
     * Fallback host of Common_Methods.getHostUrl when no host row is stored. Empty until a host is
     * known; registration always stores one before any screen asks for it.
     */
    public static String BASE_URL = "";

    private final String endpoint;

    private WebApiClient(String endpoint) {
        this.endpoint = endpoint;
    }

    /**
     * The school's API host saved at registration.
     */
    public static WebApiClient getInstance(Context context) {
        return new WebApiClient(MyPreferences.getPref(context, MyPreferences.HOST_URL));
    }

    /**
     * The registration server, which maps a registration number to the school's API host.
     */
    public static WebApiClient getInstance1(Context context) {
        return new WebApiClient(context.getString(R.string.registration_server_url));
    }

    /**
     * Same host as getInstance; the login chain and the sync calls go through this one.
     */
    public static WebApiClient getInstance2(Context context) {
        return new WebApiClient(MyPreferences.getPref(context, MyPreferences.HOST_URL));
    }

    /**
     * The payment status check, answered on the school's API host.
     */
    public static WebApiClient getPaytmInstance(Context context) {
        return new WebApiClient(MyPreferences.getPref(context, MyPreferences.HOST_URL));
    }

    /**
     * The video list of the video screen, answered on the school's API host.
     */
    public static WebApiClient getYoutubeInstance(Context context) {
        return new WebApiClient(MyPreferences.getPref(context, MyPreferences.HOST_URL));
    }

    private static final RequestInterceptor JSON_HEADER = new RequestInterceptor() {
        @Override
        public void intercept(RequestFacade request) {
            request.addHeader("Accept", "application/json");
        }
    };

    private static Gson gson() {
        return new GsonBuilder().create();
    }

    private WebApi build(boolean withHeader, boolean gsonConverter) {
        RestAdapter.Builder builder = new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .setLogLevel(RestAdapter.LogLevel.NONE);
        if (gsonConverter) {
            builder.setConverter(new GsonConverter(gson()));
        }
        if (withHeader) {
            builder.setRequestInterceptor(JSON_HEADER);
        }
        return builder.build().create(WebApi.class);
    }

    /**
     * Retrofit's default converter, no header.
     */
    public WebApi getWebApi() {
        return build(false, false);
    }

    public WebApi getWebApi_Header() {
        return build(true, false);
    }

    public WebApi getWebApi_gson() {
        return build(false, true);
    }

    public WebApi getWebApi_gson_With_Header() {
        return build(true, true);
    }

    /**
     * For the calls whose body is a JSON object or map.
     */
    public WebApi getWebApi_gson_object() {
        return build(false, true);
    }

    /**
     * For the GET calls with query strings (payment status, video list).
     */
    public WebApi getWebApiForGetMethod() {
        return build(false, true);
    }
}
