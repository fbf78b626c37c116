/*
 * Builds the navigation action from the statistics screen to the dream review screen, with an
 * optional search term. Companion.actionStatisticsToDreamReview wraps the term in an
 * ActionStatisticsToDreamReview. The navigation library reads that object's action id and argument
 * Bundle. Its equality, hash and text form all depend only on the search term.
 */
package app.ui.statistics.page;

import android.os.Bundle;

import fm.lucid.android.R;

import androidx.navigation.NavDirections;

import s.r.c.h;

public final class StatisticsPageDirections {

    /**
     * Companion object for safe args
     */
    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

        public final NavDirections actionStatisticsToDreamReview(String searchTerm) {
            return new ActionStatisticsToDreamReview(searchTerm);
        }
    }

    public static final class ActionStatisticsToDreamReview implements NavDirections {
        public final String searchTerm;

        public ActionStatisticsToDreamReview() {
            // The no-argument form leaves searchTerm null, and getArguments still writes the key,
            // with a null value.
            this(null);
        }

        public ActionStatisticsToDreamReview(String searchTerm) {
            this.searchTerm = searchTerm;
        }

        // Navigation action id
        @Override
        public int getActionId() {
            return R.id.action_statistics_to_dream_review;
        }

        // Navigation arguments
        @Override
        public Bundle getArguments() {
            final Bundle __outArgs = new Bundle();
            // The destination must read the argument under this same "searchTerm" key, so renaming
            // it on one side breaks the hand-over.
            __outArgs.putString("searchTerm", this.searchTerm);
            return __outArgs;
        }

        @Override
        public boolean equals(Object __other) {
            if (this == __other) {
                return true;
            }
            if (!(__other instanceof ActionStatisticsToDreamReview)) {
                return false;
            }
            ActionStatisticsToDreamReview __typedOther = (ActionStatisticsToDreamReview) __other;
            if (!h.a((Object) this.searchTerm, (Object) __typedOther.searchTerm)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String searchTerm = this.searchTerm;
            // A null term hashes to 0 instead of throwing, so an action built with the no-argument
            // constructor can still be hashed.
            return searchTerm != null ? searchTerm.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ActionStatisticsToDreamReview(" + "searchTerm=" + searchTerm + ")";
        }
    }

    /**
     * Companion object for safe args
     */
    public static final Companion Companion = new Companion(null);
}
