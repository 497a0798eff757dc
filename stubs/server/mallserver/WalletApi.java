package mallserver;

// Area E: wallet, notices, leader board, agents.
final class WalletApi {
    WalletApi(MallServer s) {
    }
}
