/*
 * Turns a ControlEvent into the JSON object sent for one tracked control interaction. Pointer
 * positions and sizes from its controlViewData go into a nested "info" object. User, time, control
 * and view names and product fields sit at the top level.
 */
package com.quabezo.api.tracking.serialization.json;

import com.quabezo.api.tracking.ControlEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class ControlEventJsonSerializer {

    public JSONObject serialize(ControlEvent controlEvent) throws JSONException {

        JSONObject info = new JSONObject();
        // Each point is written twice: from touchPositionView as mouse_x/mouse_y, and from
        // touchPositionControl as control_mouse_x/control_mouse_y.
        info.put("mouse_x", controlEvent.controlViewData.touchPositionView.x);
        info.put("mouse_y", controlEvent.controlViewData.touchPositionView.y);
        info.put("control_mouse_x", controlEvent.controlViewData.touchPositionControl.x);
        info.put("control_mouse_y", controlEvent.controlViewData.touchPositionControl.y);
        info.put("control_height", controlEvent.controlViewData.sizeControl.height);
        info.put("control_width", controlEvent.controlViewData.sizeControl.width);
        info.put("view_height", controlEvent.controlViewData.sizeView.height);
        info.put("view_width", controlEvent.controlViewData.sizeView.width);

        // org.json's put removes the key rather than storing null, so a null userEmail, control
        // name or productId leaves that field out instead of writing a JSON null.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("info", info);
        jsonObject.put("user_email", controlEvent.userEmail);
        jsonObject.put("time", controlEvent.time);
        jsonObject.put("item", controlEvent.controlViewData.nameControl);
        jsonObject.put("view", controlEvent.controlViewData.nameView);
        jsonObject.put("product_id", controlEvent.productId);
        jsonObject.put("version", controlEvent.productVersion);
        return jsonObject;
    }
}
