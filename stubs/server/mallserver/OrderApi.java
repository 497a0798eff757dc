package mallserver;

// Area D: cart, orders, addresses, collections, browse records, comments, refunds.
final class OrderApi {
    OrderApi(MallServer s) {
    }
}
