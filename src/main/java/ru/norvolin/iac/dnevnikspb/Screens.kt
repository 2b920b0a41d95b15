/*
 * Defines the navigation destinations used with the Cicerone router. Each nested class is a
 * SupportAppScreen that either builds a Fragment in getFragment or an Intent in getActivityIntent.
 * Constructor arguments are kept in private fields and are only passed on to the target's
 * newInstance factory or Intent when one of those methods is called, so a screen object just
 * carries arguments until navigation happens. Date-based screens fall back to today's date, with
 * its time part removed, when built with no arguments. Holder classes such as Calendar, Food,
 * ResetPass and Subjects group related screens under one name.
 */
package ru.norvolin.iac.dnevnikspb

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.norvolin.iac.dnevnikspb.data.models.db.AccountsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.PeriodsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel
import ru.norvolin.iac.dnevnikspb.presentation.events.EventsFragment
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodTypeTransactionsFragment
import ru.norvolin.iac.dnevnikspb.presentation.food.allergense.FoodAllergensFragment
import ru.norvolin.iac.dnevnikspb.presentation.food.cards.FoodCardsFragment
import ru.norvolin.iac.dnevnikspb.presentation.food.limits.FoodLimitsFragment
import ru.norvolin.iac.dnevnikspb.presentation.food.main.FoodNewMainFragment
import ru.norvolin.iac.dnevnikspb.presentation.food.statements.FoodStatementsFragment
import ru.norvolin.iac.dnevnikspb.presentation.food.topup.FoodTopUpFragment
import ru.norvolin.iac.dnevnikspb.presentation.food.transfer.FoodTransferFragment
import ru.norvolin.iac.dnevnikspb.presentation.grades.GradesFragment
import ru.norvolin.iac.dnevnikspb.presentation.homework.HomeWorkFragment
import ru.norvolin.iac.dnevnikspb.presentation.login.LoginActivity
import ru.norvolin.iac.dnevnikspb.presentation.main.MainActivity
import ru.norvolin.iac.dnevnikspb.presentation.main.MainFragment
import ru.norvolin.iac.dnevnikspb.presentation.password.FirstScreenRecoveryFragment
import ru.norvolin.iac.dnevnikspb.presentation.password.ResetPassActivity
import ru.norvolin.iac.dnevnikspb.presentation.password.SecondScreenRecoveryFragment
import ru.norvolin.iac.dnevnikspb.presentation.pincode.PinCodeActivity
import ru.norvolin.iac.dnevnikspb.presentation.settings.SettingsFragment
import ru.norvolin.iac.dnevnikspb.presentation.subjects.SubjectsFragment
import ru.norvolin.iac.dnevnikspb.presentation.subjects.subjectinfo.InfoFragment
import ru.norvolin.iac.dnevnikspb.presentation.teachers.TeachersFragment
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.dayAdapter.DayFragment
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment.CalendarPagerDayFragment
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment.ScheduleWeekFragment
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.subjectinfo.SubjectInfoFragment
import ru.norvolin.iac.dnevnikspb.utils.DateUtils
import ru.terrakok.cicerone.android.support.SupportAppScreen

object Screens {
    private const val NEW_FOOD_SCREEN = true

    class Calendar {
        class ScheduleWeekScreen : SupportAppScreen {
            /**
             * Holds the week's start date as epoch milliseconds. The one-argument constructor
             * stores the caller's value as given, with no check.
             */
            private var mInitialDate: Long = 0

            constructor(initialDate: Long) {
                mInitialDate = initialDate
            }

            constructor() {
                // Date.time gives milliseconds since the epoch for today with the time of day
                // removed, so two screens built on the same day carry the same value.
                mInitialDate = DateUtils.getTodayDateOnly().time
            }

            override fun getFragment(): Fragment {
                return ScheduleWeekFragment.newInstance(mInitialDate)
            }
        }

        /**
         * The date may be null, and a null is handed to CalendarPagerDayFragment.newInstance
         * unchanged.
         */
        class CalendarPagerDayScreen(currentDate: Long?) : SupportAppScreen() {
            private var mCurrentDate: Long? = null

            init {
                mCurrentDate = currentDate
            }

            override fun getFragment(): Fragment {
                return CalendarPagerDayFragment.newInstance(mCurrentDate)
            }
        }

        class DayScreen(currentDate: Long) : SupportAppScreen() {
            private var mCurrentDate: Long = currentDate
            /**
             * Stays 0 when the single-argument primary constructor is used.
             */
            private var mPosition: Int = 0

            /**
             * Example: DayScreen(d) yields DayFragment.newInstance(0, d), while DayScreen(d, 3)
             * yields newInstance(3, d). Note that the factory takes the position first and the
             * date second, which is the reverse of this constructor.
             */
            constructor(currentDate: Long, position: Int) : this(currentDate) {
                mCurrentDate = currentDate
                mPosition = position
            }

            override fun getFragment(): Fragment {
                return DayFragment.newInstance(mPosition, mCurrentDate)
            }
        }
    }

    /**
     * Follows the same pattern as ScheduleWeekScreen: it uses an explicit date when one is given
     * and otherwise today's date-only value.
     */
    class EventsScreen : SupportAppScreen {
        private var mInitialDate: Long = 0L

        constructor(initialDate: Long) {
            mInitialDate = initialDate
        }

        constructor() {
            mInitialDate = DateUtils.getTodayDateOnly().time
        }

        override fun getFragment(): Fragment {
            return EventsFragment.newInstance(mInitialDate)
        }
    }

    class Food : SupportAppScreen() {
        class FoodScreen : SupportAppScreen {
            private var mInitialDate: Long = 0
            /**
             * A second date is kept next to the initial date. Both are passed to the fragment in
             * this order.
             */
            private var mDayDate: Long = 0

            constructor(initialDate: Long, dayDate: Long) {
                mInitialDate = initialDate
                mDayDate = dayDate
            }

            constructor() {
                mInitialDate = DateUtils.getTodayDateOnly().time
                // With no arguments, both dates equal today's date-only timestamp, so initial and
                // day dates match.
                mDayDate = mInitialDate
            }


            /**
             * Although the class is named FoodScreen, it opens FoodNewMainFragment.
             */
            override fun getFragment(): Fragment {
                return FoodNewMainFragment.newInstance(mInitialDate, mDayDate)
            }
        }

        /**
         * Mirrors FoodScreen field for field, including the no-argument default where both dates
         * are today, but opens the cards fragment.
         */
        class FoodCardsScreen : SupportAppScreen {
            private var mInitialDate: Long = 0
            private var mDayDate: Long = 0

            constructor(initialDate: Long, dayDate: Long) {
                mInitialDate = initialDate
                mDayDate = dayDate
            }

            constructor() {
                mInitialDate = DateUtils.getTodayDateOnly().time
                mDayDate = mInitialDate
            }

            override fun getFragment(): Fragment {
                return FoodCardsFragment.newInstance(mInitialDate, mDayDate)
            }
        }

        /**
         * Hands the type string and the account list to the fragment factory exactly as received.
         * The screen does not filter the list or check it for emptiness.
         */
        class FoodtypeScreen(private val type: String, private val models: List<AccountsDBModel>) : SupportAppScreen() {
            override fun getFragment(): Fragment? {
                return FoodTypeTransactionsFragment.newInstance(type, models)
            }
        }

        class AllergensScreen : SupportAppScreen() {
            override fun getFragment(): Fragment? {
                return FoodAllergensFragment.newInstance()
            }
        }

        class FoodStatementsScreen : SupportAppScreen() {
            override fun getFragment(): Fragment? {
                return FoodStatementsFragment.newInstance()
            }
        }

        class FoodLimitsScreen : SupportAppScreen() {
            override fun getFragment(): Fragment? {
                return FoodLimitsFragment.newInstance()
            }
        }

        class FoodTransferScreen : SupportAppScreen() {
            override fun getFragment(): Fragment? {
                return FoodTransferFragment.newInstance()
            }
        }
        class FoodTopUpScreen : SupportAppScreen() {
            override fun getFragment(): Fragment? {
                return FoodTopUpFragment.newInstance()
            }
        }

    }

    class GradesScreen : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return GradesFragment.newInstance()
        }
    }

    class HomeWorkScreen : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return HomeWorkFragment.newInstance()
        }
    }

    /**
     * Overrides only getActivityIntent, so this destination starts LoginActivity. It takes no
     * extras and sets no flags.
     */
    class LoginScreen : SupportAppScreen() {
        override fun getActivityIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }
    }

    /**
     * Builds a bare Intent for MainActivity, without extras or flags.
     */
    class MainActivityScreen : SupportAppScreen() {
        override fun getActivityIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }
    }

    class MainScreen : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return MainFragment.newInstance()
        }
    }

    /**
     * Like LoginScreen, this builds a plain Intent for PinCodeActivity with no extras or flags.
     */
    class PinCodeScreen : SupportAppScreen() {
        override fun getActivityIntent(context: Context): Intent {
            return Intent(context, PinCodeActivity::class.java)
        }
    }

    class ResetPass : SupportAppScreen() {
        /**
         * Each constructor sets only one of the two fields, so the other stays null. Because both
         * parameters are nullable, a bare null literal argument would be ambiguous between the
         * constructors, and callers must pass a typed value.
         */
        class ResetPassActivityScreen : SupportAppScreen {
            private var mEmail: String? = null
            private var mData: Uri? = null

            constructor(email: String?) {
                mEmail = email
            }

            constructor(data: Uri?) {
                mData = data
            }

            override fun getActivityIntent(context: Context): Intent {
                val intent = Intent(context, ResetPassActivity::class.java)
                val bundle = Bundle()
                // The "email" key is always written, even when it holds null, as happens when the
                // Uri constructor is used.
                bundle.putString("email", mEmail)
                intent.putExtras(bundle)
                // Assigned even when null, so an email-only screen carries no data Uri.
                intent.data = mData
                // Example: ResetPassActivityScreen("x") gives email "x", no data and no flags.
                // ResetPassActivityScreen(uri) gives a null email, data uri and
                // FLAG_ACTIVITY_NEW_TASK. setFlags replaces any flags already on the intent.
                if (mData != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                return intent
            }
        }

        /**
         * The email and hint flag are fixed at construction and passed straight to the first
         * recovery fragment.
         */
        class FirstScreen(private val mEmail: String, private val mShowHintText: Boolean) : SupportAppScreen() {
            override fun getFragment(): Fragment? {
                return FirstScreenRecoveryFragment.newInstance(mEmail, mShowHintText)
            }
        }

        /**
         * The activation code is nullable and is forwarded as is, so the second recovery fragment
         * must handle its absence.
         */
        class SecondScreen(private val mEmail: String, private val activationCode: String?) : SupportAppScreen() {
            override fun getFragment(): Fragment? {
                return SecondScreenRecoveryFragment.newInstance(mEmail, activationCode)
            }
        }
    }

    class SettingsScreen : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return SettingsFragment.newInstance()
        }
    }

    /**
     * Opens SubjectInfoFragment for one week-homework row. This is a different destination from
     * Subjects.SubjectInfoScreen, which opens InfoFragment.
     */
    class SubjectInfo(private val item: TableWeekHWDBModel) : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return SubjectInfoFragment.newInstance(item)
        }
    }

    class Subjects : SupportAppScreen() {
        class SubjectsMainScreen : SupportAppScreen() {
            override fun getFragment(): Fragment {
                return SubjectsFragment.newInstance()
            }
        }

        /**
         * Forwards all five arguments to InfoFragment.newInstance in the same order. Nothing
         * checks mPeriodNum against the size of mPeriodsList here.
         */
        class SubjectInfoScreen(private val educationId: Int, private val subjectId: Int, private val subjectName: String, private val mPeriodsList: List<PeriodsDBModel>, private val mPeriodNum: Int) : SupportAppScreen() {
            override fun getFragment(): Fragment {
                return InfoFragment.newInstance(educationId, subjectId, subjectName, mPeriodsList, mPeriodNum)
            }
        }
    }

    /**
     * A plain fragment screen with no arguments; each getFragment call asks
     * TeachersFragment.newInstance for a fragment.
     */
    class TeachersScreen : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return TeachersFragment.newInstance()
        }
    }
}
