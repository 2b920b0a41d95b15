/*
 * Fixed Russian-language messages for these cases: not signed in, no user selected, no cached
 * data, a data loading failure and an empty input field.
 */
package ru.norvolin.iac.dnevnikspb.data;

public class Errors {
    public static final String UN_AUTHORIZE = "Вы не авторизованы";
    public static final String NO_DEFAULT_USER = "Не выбран пользователь";
    public static final String NO_DATA_AVAILABLE_ERROR = "Нет доступных данных. Обновите данные при включенном интернете";
    public static final String CONNECTION_ERROR = "Ошибка получения данных";
    public static final String EMPTY_TEXT = "Заполните поле";
}
