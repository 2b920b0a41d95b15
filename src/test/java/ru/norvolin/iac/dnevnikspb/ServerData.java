package ru.norvolin.iac.dnevnikspb;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** What the stub server holds, asked the way the app asks, so job tests can compute what a screen should show. */
public final class ServerData {

    private static final OkHttpClient HTTP = new OkHttpClient();

    private ServerData() { }

    /** The body of a GET below the server root (query included), signed in as the test parent. */
    public static String get(String server, String pathAndQuery) throws Exception {
        String login = "{\"login\":\"" + Phone.LOGIN + "\",\"password\":\"" + Phone.PASSWORD + "\"}";
        String token;
        try (Response r = HTTP.newCall(new Request.Builder().url(server + "api/user/auth/login")
                .post(RequestBody.create(login, MediaType.get("application/json"))).build()).execute()) {
            token = JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        }
        try (Response r = HTTP.newCall(new Request.Builder().url(server + pathAndQuery).header("X-JWT-Token", token).build()).execute()) {
            return r.body().string();
        }
    }

    /** The items of a diary list answer. */
    public static JsonArray items(String server, String pathAndQuery) throws Exception {
        JsonObject data = JsonParser.parseString(get(server, pathAndQuery)).getAsJsonObject().getAsJsonObject("data");
        return data.getAsJsonArray("items");
    }

    /** The first shown view with this id name inside root, or null. */
    public static TextView text(View root, String id) {
        View v = root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
        return v instanceof TextView && v.isShown() ? (TextView) v : null;
    }

    /** The texts of the shown TextViews under v, in order. */
    public static List<String> texts(View v, List<String> out) {
        if (!v.isShown()) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }
}
