package flc.ast.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import model.ResourceItem;

/**
 * Gson type token for List<ResourceItem> that holds its QrPermissionCallback.
 */
class ResourceListTypeToken2 extends TypeToken<List<ResourceItem>> {

    public ResourceListTypeToken2(QrPermissionCallback callback) {
        this.outer = callback;
    }

    final QrPermissionCallback outer;
}
