package provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * Base of the adapters' row providers: a BRVAH item provider over untyped items (each provider
 * casts the item it binds), so that it fits any StkProviderMultiAdapter.
 */
@SuppressWarnings("rawtypes")
public abstract class ItemProvider extends BaseItemProvider {
}
