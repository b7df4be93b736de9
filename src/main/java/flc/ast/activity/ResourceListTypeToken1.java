package flc.ast.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import model.ResourceItem;

/**
 * Gson type token for List<ResourceItem> that holds its PermissionCallback.
 */
class ResourceListTypeToken1 extends TypeToken<List<ResourceItem>> {

    public ResourceListTypeToken1(PermissionCallback whichness) {
        this.outer = whichness;
    }

    final PermissionCallback outer;
}
