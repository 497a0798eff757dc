package mallserver;

// Area B: home, categories, search.
final class CatalogApi {
    CatalogApi(MallServer s) {
    }
}
