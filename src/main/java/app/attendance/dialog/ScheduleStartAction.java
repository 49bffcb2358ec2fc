/*
 * Starts scheduling a lecture when invoked as a no-argument callback. It first runs
 * forceValueChange, then takes the next lecture number from the shared counter and formats the
 * start and end times as zero-padded hour:minute text. These go into a ScheduleStartBlock, which
 * is launched as a coroutine in the given scope, so invoke returns Unit without waiting for that
 * work to finish.
 */
package app.attendance.dialog;

import app.lambda.MutableCounter;

import androidx.compose.material3.SheetState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import java.util.Arrays;

import scheduling.ScheduleStartBlock;

public final class ScheduleStartAction implements Function0 {
    public final Function0 $forceValueChange;
    public final int $startHour;
    public final int $startMinute;
    public final int $endHour;
    public final int $endMinute;
    public final CoroutineScope $scope;
    public final MutableCounter $counter;
    public final Function4 $onSchedule;
    public final SheetState $settings;
    public final Function0 $dismiss;

    public ScheduleStartAction(Function0 $forceValueChange, int $startHour, int $startMinute, int $endHour, int $endMinute, CoroutineScope $scope, MutableCounter $counter, Function4 $onSchedule, SheetState $settings, Function0 $dismiss) {
        this.$forceValueChange = $forceValueChange;
        this.$startHour = $startHour;
        this.$startMinute = $startMinute;
        this.$endHour = $endHour;
        this.$endMinute = $endMinute;
        this.$scope = $scope;
        this.$counter = $counter;
        this.$onSchedule = $onSchedule;
        this.$settings = $settings;
        this.$dismiss = $dismiss;
    }

    @Override
    public final Object invoke() {
        // This runs before the counter is read, so any counter change it causes is reflected in
        // the lecture number.
        $forceValueChange.invoke();
        // The counter is only read here, so the stored count stays the same; a count of 2 gives
        // lecture 3.
        int lectureNumber = $counter.get() + 1;
        // Each part is padded to two digits, so hour 9 and minute 5 become "09:05"; values of 100
        // or more are printed in full.
        String st = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf($startHour), Integer.valueOf($startMinute)}, 2));

        String et = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf($endHour), Integer.valueOf($endMinute)}, 2));

        ScheduleStartBlock block = new ScheduleStartBlock($onSchedule, lectureNumber, st, et, $settings, $dismiss, null);
        // Launched with an empty context and default start, so the block runs under the scope's
        // own context.
        BuildersKt.launch($scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
