package quabezocppapi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Part of the stand-in for the native library QuabezoCppApi: autofill page detection. It reads
 * the node tree that the app sends (nodeName, nodeUUID, attributes, value, childNodes), finds the
 * password fields and the text field before the first one (the login), and matches pages to the
 * stored website logins by domain or app package.
 */
final class Pages {

    private Pages() {
    }

    /** Visible input nodes in document order. */
    static List<JSONObject> inputs(JSONObject document) throws JSONException {
        List<JSONObject> inputs = new ArrayList<>();
        collect(document, inputs);
        return inputs;
    }

    private static void collect(JSONObject node, List<JSONObject> inputs) throws JSONException {
        if ("input".equals(node.optString("nodeName")) && node.optBoolean("isVisible", true)) {
            inputs.add(node);
        }
        JSONArray children = node.optJSONArray("childNodes");
        for (int i = 0; children != null && i < children.length(); i++) {
            collect(children.getJSONObject(i), inputs);
        }
    }

    static boolean isPassword(JSONObject node) {
        JSONObject attributes = node.optJSONObject("attributes");
        return attributes != null
                && ("password".equals(attributes.optString("type")) || attributes.optBoolean("is_password"));
    }

    private static boolean isText(JSONObject node) {
        JSONObject attributes = node.optJSONObject("attributes");
        String type = attributes == null ? "" : attributes.optString("type");
        return type.equals("text") || type.equals("email");
    }

    /** The autofillable fields: [{nodeUUID, fieldType}], fieldType login, password or password_old. */
    static JSONArray fields(JSONObject document) throws JSONException {
        JSONArray fields = new JSONArray();
        List<JSONObject> inputs = inputs(document);
        JSONObject login = null;
        int passwords = 0;
        for (JSONObject node : inputs) {
            if (isPassword(node)) {
                fields.put(field(node, passwords == 0 ? "password" : "password_old"));
                passwords++;
            } else if (isText(node) && passwords == 0) {
                login = node;
            }
        }
        if (login != null && passwords > 0) {
            fields.put(field(login, "login"));
        }
        return fields;
    }

    private static JSONObject field(JSONObject node, String fieldType) throws JSONException {
        JSONObject field = new JSONObject();
        field.put("nodeUUID", node.getString("nodeUUID"));
        field.put("fieldType", fieldType);
        return field;
    }

    /** The first web domain a node of the page names (a browser names it on its WebView node), or null for a native app screen. */
    static String webDomain(JSONObject node) throws JSONException {
        JSONObject attributes = node.optJSONObject("attributes");
        if (attributes != null && !attributes.optString("web_domain").isEmpty()) {
            return attributes.getString("web_domain");
        }
        JSONArray children = node.optJSONArray("childNodes");
        for (int i = 0; children != null && i < children.length(); i++) {
            String domain = webDomain(children.getJSONObject(i));
            if (domain != null) {
                return domain;
            }
        }
        return null;
    }

    /** The host of a URL or domain, lower case and without "www.". */
    static String host(String url) {
        String host = url == null ? "" : url.toLowerCase(Locale.ROOT).trim();
        int scheme = host.indexOf("://");
        if (scheme >= 0) {
            host = host.substring(scheme + 3);
        }
        for (char end : new char[]{'/', '?', '#', ':'}) {
            if (host.indexOf(end) >= 0) {
                host = host.substring(0, host.indexOf(end));
            }
        }
        return host.startsWith("www.") ? host.substring(4) : host;
    }

    /** Whether a website login belongs to a page: same host (or a sub-domain), or the app package of the domain. */
    static boolean matches(JSONObject website, String url) {
        String page = host(url);
        if (page.isEmpty()) {
            return false;
        }
        for (String site : new String[]{host(website.optString("domain")), host(website.optString("login_url"))}) {
            if (site.isEmpty()) {
                continue;
            }
            if (page.equals(site) || page.endsWith("." + site)) {
                return true;
            }
            String[] labels = page.split("\\.");
            if (labels.length >= 2 && site.equals(labels[1] + "." + labels[0])) {
                return true;
            }
        }
        return false;
    }
}
