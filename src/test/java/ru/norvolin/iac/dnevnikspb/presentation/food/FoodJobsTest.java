/*
 * Drives the food section end to end through the app against a stub server that is started fresh
 * for each test. food() signs in, then fixes Joda's clock to last Wednesday at 15:00 and opens the
 * section, so the app's notion of today lands on a day with purchases. Checks read the textual
 * screen dump through assertShows and assertNotShown, where quoted strings match whole text nodes
 * and multi-line strings match nodes that follow one another. After each test the Joda clock goes
 * back to system time and the server stops, so fixed time, transfers, blocked cards and saved
 * settings do not leak into other tests.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import ru.norvolin.iac.dnevnikspb.Phone;
import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.food.statements.FoodStatementsViewModelKt;
import ru.norvolin.iac.dnevnikspb.stub.StubServer;

/**
 * The food account of the first child, through the app against the stub server. The food
 * screens' "today" is Wednesday of last week (the app's clock is Joda's), a day with purchases in
 * the stub data: a hot lunch of 117.5 and a buffet purchase of a pie (25) and tea (20). The
 * statements' date picker shows the months of the phone's own clock, so the statements test
 * keeps that one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
public class FoodJobsTest {

    /**
     * with(MONDAY) stays inside the ISO Monday-to-Sunday week, so on a Sunday it goes back six
     * days; minusWeeks(1) then gives last week's Monday.
     */
    private static final LocalDate MONDAY = LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(1);
    private static final LocalDate WEDNESDAY = MONDAY.plusDays(2);

    /**
     * Per test, because several tests change server state that a later test would otherwise see.
     */
    private StubServer server;
    private Phone phone;

    @Before
    public void startServer() throws Exception {
        server = Phone.startServer();
    }

    @After
    public void stopServer() throws Exception {
        // Done even for tests that never fixed the clock; a fixed clock left behind would shift
        // every later test's today.
        DateTimeUtils.setCurrentMillisSystem();
        server.shutdown();
    }

    /** Signed in, the food section opened from the bottom bar on last Wednesday afternoon. */
    private Phone food() {
        phone = new Phone().signIn();
        // Fixed only after sign-in, so sign-in runs on the real clock while the food screens see
        // 15:00 local time on last Wednesday.
        DateTimeUtils.setCurrentMillisFixed(WEDNESDAY.atTime(15, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        return phone.tap("Питание");
    }

    private void assertShows(String... texts) {
        String screen = phone.screen();
        // The failure message carries the whole dump so a mismatch can be read directly.
        for (String t : texts) assertTrue(t + " not in\n" + screen, screen.contains(t));
    }

    private void assertNotShown(String... texts) {
        String screen = phone.screen();
        for (String t : texts) assertFalse(t + " in\n" + screen, screen.contains(t));
    }

    @Test
    public void overviewShowsWalletsAndTheDaysPurchasesAndAPurchaseOpensItsDetails() {
        food();
        // Amounts are dumped as rubles and kopecks split by a space, so 412.50 reads " 412 50 ₽"
        // and a whole amount leaves a double space, as in " 138  ₽".
        assertShows("FoodNewMainFragment", "\"211450171\"", "\" 138  ₽\"", "\" 412 50 ₽\"",
                "\"Пополнить\"", "\"Перевести\"", "\"Настройки\"", "\"Выписка по счету\"", "\"Аллергены\"",
                "\"Комплексный обед\"", "\"— 117 50 ₽\"", "\"Пирожок с капустой\"", "\"— 25  ₽\"", "\"Чай с сахаром\"", "\"— 20  ₽\"");

        phone.tap("Чай с сахаром");
        assertShows("\"Информация о транзакции\"", "\"90008\"", "\"ЧАЙ С САХАРОМ\"", "\"Итого к оплате: \"", "\" 20  ₽\"");

        // Opening the statement from the transaction info and going back must return to the
        // overview, not to the transaction info.
        phone.tap("Информация о транзакции").tap("Выписка по счету").back();
        assertShows("FoodNewMainFragment", "\"Пирожок с капустой\"", "\"Чай с сахаром\"");
        assertNotShown("Информация о транзакции");
    }

    @Test
    public void blockingACardIsSentAndItsStatusChanges() {
        food().tap("211450171");
        // Each multi-line string ties a status or balance to the node just before it, so a status
        // is checked against its own card number.
        assertShows("FoodCardsFragment", "\"2B4F 91C0\"\n  Compose \"Активно\"\n  Compose \"Действует до 31.08.",
                "\"7E12 0A3D\"\n  Compose \"Заблокировано\"", "\"Горячее питание\"\n  Compose \" 412 50 ₽\"\n  Compose \"50\"");

        phone.tap("2B4F 91C0");
        assertShows("\"Номер карты\"\n  Compose \"2B4F 91C0\"", "\"Статус\"\n  Compose \"Активно\"",
                "\"Действует с\"\n  Compose \"01.09.", "\"Льготная категория [Льгота 1-4 кл.]\"");

        // Blocking returns to the card list, where the card's status is now the blocked one and
        // the detail fields are gone.
        phone.tap("Заблокировать карту");
        assertShows("\"2B4F 91C0\"\n  Compose \"Заблокировано\"");
        assertNotShown("Активно", "Номер карты");
    }

    @Test
    public void statementsAreFilteredByTheDatesPickedAndByWalletType() {
        // on the phone's own clock, which the picker's months follow: two weeks ago, Monday to Thursday
        LocalDate from = MONDAY.minusWeeks(1), to = from.plusDays(3);
        // Uses the phone's real clock here, since the picker's months follow it.
        phone = new Phone().signIn().tap("Питание").tap("Выписка по счету").tap("Даты");
        // The picker's day cells are labelled with US-format full dates, which is what tap and
        // showMonthOf look for.
        DateTimeFormatter day = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US);
        for (LocalDate d : List.of(from, to)) {
            // The start and end days may fall in the previous month, so the picker is scrolled
            // before each tap.
            showMonthOf(d, d.format(day));
            phone.tap(d.format(day));
        }
        phone.tap("Применить");
        DateTimeFormatter chip = DateTimeFormatter.ofPattern("dd.MM.yyyy");
        // The filter chip shows the range as two dd.MM.yyyy dates joined by " - ".
        assertShows("FoodStatementsFragment", "\"" + from.format(chip) + " - " + to.format(chip) + "\"",
                "\"+ 1000  ₽\"", "\"+ 300  ₽\"", "\"Комплексный обед\"", "\"Булочка с маком\"");
        // Last week's Wednesday purchases and the +500 top-up lie outside the picked range.
        assertNotShown("Пирожок с капустой", "Чай с сахаром", "+ 500");

        // Narrows the same date range to one wallet type, dropping the other wallet's entries.
        phone.tap("Горячее питание");
        assertShows("\"+ 300  ₽\"", "\"Булочка с маком\"");
        assertNotShown("+ 1000", "Комплексный обед");
    }

    @Test
    public void statementsWithNoDatesPickedStartWithTheSchoolYear() {
        // the day before 1 September of the school year the date lies in
        assertEquals(new org.joda.time.LocalDateTime(2025, 8, 31, 0, 0),
                FoodStatementsViewModelKt.getFirstDayOfSchool(new org.joda.time.LocalDateTime(2025, 10, 15, 0, 0)));
        // A date in August, before 1 September, still belongs to the school year that began the
        // previous September, so both calls give the same day.
        assertEquals(new org.joda.time.LocalDateTime(2025, 8, 31, 0, 0),
                FoodStatementsViewModelKt.getFirstDayOfSchool(new org.joda.time.LocalDateTime(2026, 8, 10, 0, 0)));
    }

    @Test
    public void topUpShowsTheAccountAndTheBanksAndOpensThePaymentPage() {
        food().tap("Пополнить");
        assertShows("FoodTopUpFragment", "\"211450171\"", "\"Сбербанк Инструкция\"", "\"ВТБ Инструкция\"");

        phone.tap("Перейти на сайт оплаты");
        // elsewhere collects intents that leave the app; the newest one is the payment page just
        // opened.
        Intent pay = phone.elsewhere.get(phone.elsewhere.size() - 1);
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertEquals("https://myschool.norvolin.ru/school/payment", pay.getDataString());
    }

    @Test
    public void transferNeedsTheAgreementRefusesMoreThanTheBalanceAndMovesTheMoney() {
        food().tap("Перевести");
        assertShows("FoodTransferFragment", "\"Горячее питание\"\n  Compose \" 412 50 ₽\"", "\"Буфет\"\n  Compose \" 138  ₽\"");

        // type addresses input fields by position; field 0 is the amount.
        phone.type("0", "100");
        // Without the agreement ticked the transfer button stays disabled even with an amount
        // entered.
        assertShows("Checkbox [ ]", "\"Перевести\" (disabled)");

        phone.tap("Checkbox");
        assertShows("Checkbox [x]");
        // 500 is more than the 412.50 hot-meal balance; the transfer fails with a toast and both
        // balances stay as they were.
        phone.type("0", "500").tap("Перевести");
        assertEquals("Нет связи с сервером. Попробуйте позже", ShadowToast.getTextOfLatestToast());
        assertShows("\"Горячее питание\"\n  Compose \" 412 50 ₽\"", "\"Буфет\"\n  Compose \" 138  ₽\"");

        phone.type("0", "100").tap("Перевести");
        // 100 leaves hot meals, 412.50 down to 312.50, and reaches the buffet, 138 up to 238.
        assertShows("\"Горячее питание\"\n  Compose \" 312 50 ₽\"", "\"Буфет\"\n  Compose \" 238  ₽\"");
    }

    @Test
    public void limitsAndAutoTransferAreShownChangedAndKept() {
        food().tap("Настройки");
        assertShows("FoodLimitsFragment", "\"Буфет. Max расход\"\n  Compose \"150\"", "\"Буфет. Min остаток\"\n  Compose \"100\"",
                "\"Гор. питание. Min остаток\"\n  Compose \"50\"", "Checkbox [ ]");

        // Fields 0 to 2 are the three limits in their on-screen order; leaving and reopening the
        // settings checks that the saved values come back from the server.
        phone.type("0", "200").type("1", "120").type("2", "70").tap("Checkbox").tap("Сохранить");
        phone.back().tap("Настройки");
        assertShows("\"Буфет. Max расход\"\n  Compose \"200\"", "\"Буфет. Min остаток\"\n  Compose \"120\"",
                "\"Гор. питание. Min остаток\"\n  Compose \"70\"", "Checkbox [x]");
    }

    @Test
    public void allergensAreTickedByGroupAndSaved() {
        food().tap("Аллергены");
        assertShows("FoodAllergensFragment", "title_text_view \"Аллергены\"", "title_text_view \"Ограничения\"");

        phone.tap("Ограничения");
        assertFalse(box("Сладкое").isChecked());
        assertTrue(box("Газированные напитки").isChecked());
        // Ticking a box saves at once, without a separate save button, which the toast confirms.
        box("Сладкое").performClick();
        phone.settle();
        assertEquals("Сохранено", ShadowToast.getTextOfLatestToast());

        // Reopening the section shows the tick was kept.
        phone.back().tap("Аллергены").tap("Ограничения");
        assertTrue(box("Сладкое").isChecked());
    }

    @Test
    public void aChildWithoutAFoodAccountIsSentBackFromTheFoodSection() {
        food().tap("Настройки");
        // Switching to the second child while inside the food section sends the app back to the
        // main screen with a toast, and the food item is no longer shown.
        phone.tap("АС").tap("Мария Соколова");
        assertEquals("Для данного пользователя раздел 'Питание' недоступен", ShadowToast.getTextOfLatestToast());
        assertShows("MainActivity  fragments: [MainFragment", "\"ГБОУ гимназия № 48, 7Б\"");
        assertNotShown("\"Питание\"");
    }

    /** Scrolls the date picker to the day's month (this one or the one before) by its accessibility action. */
    private void showMonthOf(LocalDate d, String text) {
        // Scrolls one month at most: to the previous month when the day is before the first of the
        // current month, otherwise to the next; nothing happens when the day's label is already on
        // screen.
        if (!phone.screen().contains("\"" + text + "\""))
            phone.tap("Scroll to show the " + (d.isBefore(LocalDate.now().withDayOfMonth(1)) ? "previous" : "next") + " month");
    }

    /** The check box in the row of the allergen named. */
    private CheckBox box(String allergen) {
        // The label's parent is the allergen row, whose check box sits beside the label.
        return ((View) phone.find(allergen).getParent()).findViewById(R.id.check_box);
    }
}
