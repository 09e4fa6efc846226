/*
 * Supplies a RatingDialogInteractor as the AudiobookEventCommand, returning it unchanged after
 * passing it to ImplUnwrapper.INSTANCE.provideAudiobookEventCommand.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.AudiobookEventCommand;
import com.elnetec.interactor.RatingDialogInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AudiobookEventCommandFactory implements Factory<AudiobookEventCommand> {
   private final Provider<RatingDialogInteractor> provider;

   public AudiobookEventCommandFactory(Provider<RatingDialogInteractor> provider) {
      this.provider = provider;
   }

   public static AudiobookEventCommandFactory create(Provider<RatingDialogInteractor> provider) {
      return new AudiobookEventCommandFactory(provider);
   }

   /**
    * Any value provideAudiobookEventCommand returns is discarded. The argument is returned with no
    * cast, so RatingDialogInteractor must be a subtype of AudiobookEventCommand for this to
    * compile.
    */
   public static AudiobookEventCommand provide(RatingDialogInteractor instance) {
      ImplUnwrapper.INSTANCE.provideAudiobookEventCommand(instance);
      Preconditions.checkNotNullFromProvides(instance);
      return instance;
   }

   @Override
   public AudiobookEventCommand get() {
      return provide(this.provider.get());
   }
}
