package app.di.factory;

import co.valmera.app.ui.common.chat.chatwindow.ChatWindowPresenter;
import co.valmera.app.ui.common.chat.chatwindow.ChatWindowPresenterImpl;
import co.valmera.app.ui.common.chat.chatwindow.ChatWindowView;

import javax.inject.Provider;

/**
 * Provides the chat window presenter contract from its implementation via ScreenModule. Each get()
 * consults the upstream provider again, so any reuse of one presenter across windows comes from
 * that provider.
 */
public final class ProvidedChatStateFactory implements Provider {
    public final ScreenModule module;
    public final javax.inject.Provider<ChatWindowPresenterImpl<ChatWindowView>> provider;

    public ProvidedChatStateFactory(ScreenModule module, javax.inject.Provider<ChatWindowPresenterImpl<ChatWindowView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedChatStateFactory create(ScreenModule module, javax.inject.Provider<ChatWindowPresenterImpl<ChatWindowView>> provider) {
        return new ProvidedChatStateFactory(module, provider);
    }

    /**
     * Static entry point usable without an instance. The module's result is always passed through
     * Preconditions.checkNotNullFromProvides.
     */
    public static ChatWindowPresenter<ChatWindowView> provideChatState(ScreenModule module, ChatWindowPresenterImpl<ChatWindowView> chatState) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesChatWindowPresenter(chatState));
    }

    @Override
    public ChatWindowPresenter<ChatWindowView> get() {
        // The upstream provider is queried on every call; nothing is stored here.
        return provideChatState(module, this.provider.get());
    }
}
