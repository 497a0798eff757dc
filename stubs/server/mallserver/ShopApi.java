package mallserver;

// Area C: merchants, goods detail, merchant applications, share.
final class ShopApi {
    ShopApi(MallServer s) {
    }
}
