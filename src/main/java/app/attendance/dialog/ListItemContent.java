/*
 * Draws one row of a lazy list inside Compose for either a course or a settings entry, with kind 0
 * or 1 picked by the constructor used. Both branches compute a dirty mask from the item scope and
 * the index, skip the row when both are reported unchanged, and otherwise read the item at the
 * index from items. Course rows get padding based on their position in allCourses, while setting
 * rows show their title with non-blank detail lines and a divider after every row but the last.
 * Start and end group calls must stay balanced in each path.
 */
package app.attendance.dialog;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;


import app.settings3.SettingDetail;

import compose.material.ColorScheme;
import compose.material.ColorSchemes;
import compose.material.Dividers;

import kotlin.Unit;

import defaults.DefaultMarker;

import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.List;

import layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;

import reflect.proxy.ItemText;

import text.Strings;

import ui.EmptyModifier;
import androidx.compose.ui.Modifier;

import util.Helpers;

public final class ListItemContent implements Function4 {
    /**
     * Constructor for course rows (kind 0); items supplies the rows and allCourses decides which
     * row counts as first, last or single.
     */
    public ListItemContent(List items, List allcourses) {
        this.kind = 0;
        this.items = items;
        this.allCourses = allcourses;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        switch (kind) {
            case 0: {
                LazyItemScope $this$ItemscopeSet = (LazyItemScope) o;
                int index = ((Number) o1).intValue();
                Composer $composer = (Composer) o2;
                int $changed = ((Number) o3).intValue();
                int $dirty;
                // When the caller has not settled bits 6 for the scope argument, the composer is
                // asked directly: 4 marks it changed and 2 marks it the same.
                if (($changed & 6) == 0) {
                    $dirty = ($composer.changed($this$ItemscopeSet) ? 4 : 2) | $changed;
                } else {
                    $dirty = $changed;
                }
                // Bits 48 play the same role for the index: 32 if it changed, 16 if not.
                if (($changed & 48) == 0) {
                    $dirty |= $composer.changed(index) ? 32 : 16;
                }
                // The masked value equals 146 only when both arguments read as unchanged (2 and
                // 16), bit 128 is set and bit 1 is clear; any other mix asks shouldExecute to run
                // the row.
                boolean changedOrNotSkipping = ($dirty & 147) != 146;
                int forceFlag = $dirty & 1;
                Composer composer = $composer;
                if (composer.shouldExecute(changedOrNotSkipping, forceFlag)) {
                    Course course = (Course) this.items.get(index);
                    composer.startReplaceGroup(-1868911436);
                    boolean isFirst = index == 0;
                    List allCourses = this.allCourses;
                    // First and last are judged against allCourses while the row comes from items,
                    // so both lists must share indices.
                    boolean isLastItem = index == allCourses.size() - 1;
                    PaddingValues contentPadding;
                    // The single-item case is tested first because a lone row is both first and
                    // last; with three courses, index 0 gets (20, 20, 6, 6), index 2 gets (6, 6,
                    // 20, 20) and index 1 gets 6 on all sides.
                    if (allCourses.size() == 1) {
                        contentPadding = PaddingKt.all(20);
                    } else if (isFirst) {
                        contentPadding = PaddingKt.paddingFromSides(20f, 20f, 6f, 6f);
                    } else if (isLastItem) {
                        contentPadding = PaddingKt.paddingFromSides(6f, 6f, 20f, 20f);
                    } else {
                        contentPadding = PaddingKt.all(6);
                    }

                    ClassEditorDialogs.showCourse(course, contentPadding, composer, 0);
                    // Closes the group opened before the padding choice; removing it would leave
                    // the composer's group stack unbalanced.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope $this$ItemscopeSet = (LazyItemScope) o;
                int index = ((Number) o1).intValue();
                Composer $composer = (Composer) o2;
                int $changed = ((Number) o3).intValue();
                int $dirty;
                if (($changed & 6) == 0) {
                    $dirty = ($composer.changed($this$ItemscopeSet) ? 4 : 2) | $changed;
                } else {
                    $dirty = $changed;
                }
                if (($changed & 48) == 0) {
                    $dirty |= $composer.changed(index) ? 32 : 16;
                }
                boolean changedOrNotSkipping = ($dirty & 147) != 146;
                int forceFlag = $dirty & 1;
                Composer composer = $composer;
                if (composer.shouldExecute(changedOrNotSkipping, forceFlag)) {
                    // The item must be a SettingDetail; a wrong type throws ClassCastException
                    // inside the open composition.
                    SettingDetail detail = (SettingDetail) this.items.get(index);
                    composer.startReplaceGroup(1535830330);
                    float padding = 25;
                    Modifier modifier = androidx.compose.foundation.layout.a_2.l(EmptyModifier.INSTANCE, padding);
                    String title = detail.title;
                    // Details are cut at each newline, so "A\n\nB" gives "A", "" and "B", and the
                    // loop keeps only "A" and "B".
                    Iterable lines = Strings.split(detail.details, new String[]{"\n"});
                    // keep only the non-blank lines
                    ArrayList list = new ArrayList<>();
                    for (Object line : lines) {
                        if (!Strings.isBlank((String) line)) {
                            list.add(line);
                        }
                    }
                    ItemText.show(modifier, title, list, composer, 6);
                    // Every row except the one at allCourses' last index gets a divider, so a list
                    // of three rows shows two dividers.
                    if (index != Helpers.lastIndex(this.allCourses)) {
                        composer.startReplaceGroup(1536109019);
                        Dividers.horizontalDivider(Helpers.alpha(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.a,
                                padding), 0.5F), 1, ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).outlineColor, composer, 54);
                    } else {
                        // Both branches open a group with a distinct key, so the endReplaceGroup
                        // below always closes whichever one was started.
                        composer.startReplaceGroup(1533493735);
                    }
                    composer.endReplaceGroup();
                    // Closes the outer group opened at 1535830330.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Constructor for setting rows (kind 1); the DefaultMarker argument is not kept.
     */
    public ListItemContent(List list, DefaultMarker defaultMarker, List allcourses) {
        this.kind = 1;
        this.items = list;
        this.allCourses = allcourses;
    }

    public final int kind;
    public final List items;
    public final List allCourses;
}
