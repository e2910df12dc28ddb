package app.di.factory;

import javax.inject.Provider;
import quizresult.QuizResultContract;
import quizresult.QuizResultPresenter;
import quizresult.QuizResultView;
import dagger.internal.Preconditions;

/**
 * Factory for the quiz result contract. It holds only the component and provider, so each get()
 * pulls a presenter and builds the contract again.
 */
public final class QuizResultFactory implements Provider {
    public final ScreenModule module;
    public final Provider<QuizResultPresenter<QuizResultView>> provider;

    public QuizResultFactory(ScreenModule module, Provider<QuizResultPresenter<QuizResultView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static QuizResultFactory create(ScreenModule module, Provider<QuizResultPresenter<QuizResultView>> provider) {
        return new QuizResultFactory(module, provider);
    }

    /**
     * The module's quizResult output is passed through Preconditions.checkNotNullFromProvides before it is returned. This is the
     * only path by which this factory yields a contract.
     */
    public static QuizResultContract<QuizResultView> provide(ScreenModule module, QuizResultPresenter<QuizResultView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.quizResult(presenter));
    }

    @Override
    public QuizResultContract<QuizResultView> get() {
        return provide(module, provider.get());
    }
}
