package flc.ast.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import model.ResourceItem;

/**
 * Gson type token for List<ResourceItem> that holds its QrPermissionCallback.
 */
class ResourceListTypeToken1 extends TypeToken<List<ResourceItem>> {

    public ResourceListTypeToken1(QrPermissionCallback callback) {
        this.outer = callback;
    }

    final QrPermissionCallback outer;
}
