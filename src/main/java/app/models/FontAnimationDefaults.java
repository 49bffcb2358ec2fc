/*
 * Holds composable preview content and prebuilt animation specs. A static block builds nine
 * restartable lambdas once, when the class loads. FontPreviewContent remembers a navigation
 * controller that can be saved through a Saver. It rebuilds the controller's factory only when the
 * Context changes, and provides the controller through LazyAnimatorSpec.spec to a content block.
 * Four factory methods each pair a slide with a fade: two return exit transitions that end in a 50
 * linear fade-out, and two return enter transitions with a fade-in.
 */
package app.models;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import anim.Slide;
import anim.SlideOffset;
import anim.TransitionData;
import anim.Transitions;

import animcore.DurationSpec;
import animcore.InfiniteTransitionFactory;
import animcore.LinearEasing;

import app.attendance2.ContentLambda;

import app.db.ContextBoundLambda;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.CompositionLocalKt;
import app.lambda.ContentBlock;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import callbacks.ContextCallback;

import easing.EasingCurve;

import kotlin.jvm.functions.Function0;

import java.util.Arrays;

import navigation.NavigationController;
import androidx.navigation.Navigator;

import runtimelambda.RestartableLambda;
import runtimelambda.RestartableLambdas;

import saveable.Saveables;

public abstract class FontAnimationDefaults {

    /**
     * These are created once per class load and shared. Each wraps a ContentLambda with its own
     * index and group key, so recompositions reuse the same instances.
     */
    public static final RestartableLambda lambdaA;
    public static final RestartableLambda lambdaB;
    public static final RestartableLambda lambdaC;
    public static final RestartableLambda lambdaD;
    public static final RestartableLambda lambdaE;
    public static final RestartableLambda lambdaF;
    public static final RestartableLambda lambdaG;
    public static final RestartableLambda lambdaH;
    public static final RestartableLambda lambdaI;

    static {
        // Indexes 2 through 10 go to lambdaA through lambdaI in order.
        ContentLambda contentLambda2 = new ContentLambda(2);
        lambdaA = new RestartableLambda(contentLambda2, false, 579384825);

        ContentLambda contentLambda3 = new ContentLambda(3);
        lambdaB = new RestartableLambda(contentLambda3, false, -1402334302);

        ContentLambda contentLambda4 = new ContentLambda(4);
        lambdaC = new RestartableLambda(contentLambda4, false, -1638952127);

        ContentLambda contentLambda5 = new ContentLambda(5);
        lambdaD = new RestartableLambda(contentLambda5, false, -1875569952);

        ContentLambda contentLambda6 = new ContentLambda(6);
        lambdaE = new RestartableLambda(contentLambda6, false, -2112187777);

        ContentLambda contentLambda7 = new ContentLambda(7);
        lambdaF = new RestartableLambda(contentLambda7, false, 1946161694);

        ContentLambda contentLambda8 = new ContentLambda(8);
        lambdaG = new RestartableLambda(contentLambda8, false, 1709543869);

        ContentLambda contentLambda9 = new ContentLambda(9);
        lambdaH = new RestartableLambda(contentLambda9, false, 1472926044);

        ContentLambda contentLambda10 = new ContentLambda(10);
        lambdaI = new RestartableLambda(contentLambda10, false, 1236308219);
    }


    /**
     * Restartable composable. The body runs when changed is nonzero or the composer is not
     * skipping. Otherwise the group is skipped and the previous output stays.
     */
    public static final void FontPreviewContent(int changed, Composer composer) {
        Composer composeImpl = composer;
        composeImpl.startRestartGroup(535066266);
        if (composeImpl.shouldExecute(changed != 0, changed & 1)) {
            Navigator[] navigators = new Navigator[0];
            Context context = (Context) composeImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object[] inputs = Arrays.copyOf(navigators, 0);
            // Saving stores whatever the controller's saveState() returns. Restoring is handed to
            // the context-bound lambda, which is built from the same Context.
            Function2 callback = (saverScope, controller) -> ((NavHostController) controller).saveState();
            ContextBoundLambda contextLambda = new ContextBoundLambda(context, 25);
            Saver changelogHolder = SaverKt.Saver(callback, contextLambda);
            // The factory is replaced only when context differs from the last composition or
            // nothing was stored yet. Ordinary recompositions therefore pass the same Function0 to
            // Saveables.remember.
            boolean contextChanged = composeImpl.changed(context);
            Object it = composeImpl.rememberedValue();
            if (contextChanged || it == Composer.Companion.getEmpty()) {
                it = new ContextCallback(context, 3);
                composeImpl.updateRememberedValue(it);
            }
            // Receives the saver and the remembered factory; the controller it returns is the one
            // provided below.
            NavigationController state = (NavigationController) Saveables.remember(inputs, changelogHolder, (Function0) it, composeImpl, 0, 4);
            // The content block gets the controller directly as well as through the spec
            // composition local, so both paths see the same instance.
            CompositionLocalKt.CompositionLocalProvider(LazyAnimatorSpec.spec.provides(state), RestartableLambdas.create(1120758234, new ContentBlock(state, 17), composeImpl), composeImpl, 56);
        } else {
            composeImpl.skipToGroupEnd();
        }
        // endRestartGroup yields null when there is no scope to restart, and then no restart
        // lambda is registered.
        ScopeUpdateScope scopeUpdateScope = composeImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((Function2) (restartComposer, restartChanged) -> {
                // changed | 1 is never 0, so the restarted call passes true as shouldExecute's
                // first argument and reruns the body.
                FontPreviewContent(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) restartComposer);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** FontPreviewContent under the name its restart lambda (app.ui.chart.ComposableLambda 19) calls. */
    public static final void Content(int changed, Composer composer) {
        FontPreviewContent(changed, composer);
    }

    /**
     * Builds a slide of 250 with the default easing and offset lambda 6, then joins it with plus()
     * to a 50 fade-out with linear easing.
     */
    public static final ExitTransition slideInSpec() {
        DurationSpec enterAnimationSpec = InfiniteTransitionFactory.tween(250, 2, LinearEasing.defaultEasing);
        OffsetLambda offsetLambda = new OffsetLambda(6);
        SlideOffset factory = new SlideOffset(offsetLambda, 2);
        Slide animEnterFactory = new Slide(factory, enterAnimationSpec);
        // Only the second slot, the slide, is filled; the other transition parts are left null.
        TransitionData data = new TransitionData(null, animEnterFactory, null, null, null, 61);
        ExitTransition enterTransition = Transitions.exit(data);
        DurationSpec animAlpha = InfiniteTransitionFactory.tween(50, 2, LinearEasing.linearEasing);
        return enterTransition.plus(Transitions.fadeOut(animAlpha, 2));
    }

    /**
     * Same construction as slideInSpec, except that it uses offset lambda 10 instead of 6; both
     * the timing and the fade are identical.
     */
    public static final ExitTransition slideOutSpec() {
        DurationSpec exitAnimationSpec = InfiniteTransitionFactory.tween(250, 2, LinearEasing.defaultEasing);
        OffsetLambda offsetLambda = new OffsetLambda(10);
        SlideOffset factory = new SlideOffset(offsetLambda, 2);
        Slide animExitFactory = new Slide(factory, exitAnimationSpec);
        TransitionData data = new TransitionData(null, animExitFactory, null, null, null, 61);
        ExitTransition transition = Transitions.exit(data);
        DurationSpec animAlpha = InfiniteTransitionFactory.tween(50, 2, LinearEasing.linearEasing);
        return transition.plus(Transitions.fadeOut(animAlpha, 2));
    }

    /**
     * The slide takes 250 and is built with offset lambda 9 and SlideOffset 0. It is combined with
     * a fade-in given 0.5f and a linear DurationSpec of 200.
     */
    public static final EnterTransition fastEnterSpec() {
        DurationSpec enterAnimationSpec = InfiniteTransitionFactory.tween(250, 2, LinearEasing.defaultEasing);
        OffsetLambda offsetLambda = new OffsetLambda(9);
        SlideOffset factory = new SlideOffset(offsetLambda, 0);
        Slide animEnterFactory = new Slide(factory, enterAnimationSpec);
        TransitionData data = new TransitionData(null, animEnterFactory, null, null, null, 61);
        EnterTransition enterTransition = Transitions.enter(data);
        EasingCurve easing = LinearEasing.linearEasing;
        DurationSpec animScale = new DurationSpec(200, 66, easing);
        return enterTransition.plus(Transitions.fadeIn(0.5f, animScale));
    }

    /**
     * Like fastEnterSpec, but the slide takes 350 and uses offset lambda 8, and the fade spec has
     * a duration of 50.
     */
    public static final EnterTransition slowEnterSpec() {
        DurationSpec enterAnimationSpec = InfiniteTransitionFactory.tween(350, 2, LinearEasing.defaultEasing);
        OffsetLambda offsetLambda = new OffsetLambda(8);
        SlideOffset factory = new SlideOffset(offsetLambda, 0);
        Slide animEnterFactory = new Slide(factory, enterAnimationSpec);
        TransitionData data = new TransitionData(null, animEnterFactory, null, null, null, 61);
        EnterTransition enterTransition = Transitions.enter(data);
        EasingCurve easing = LinearEasing.linearEasing;
        DurationSpec animScale = new DurationSpec(50, 66, easing);
        return enterTransition.plus(Transitions.fadeIn(0.5f, animScale));
    }
}
