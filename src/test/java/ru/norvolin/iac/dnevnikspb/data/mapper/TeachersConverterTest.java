package ru.norvolin.iac.dnevnikspb.data.mapper;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.response.TeachersRespModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeachersConverterTest {

    @Test
    public void keepsEachSubjectOfATeacherInParallelLists() {
        TeachersRespModel resp = new Gson().fromJson("{\"data\":{\"items\":[{\"firstname\":\"Анна\","
                + "\"surname\":\"Петрова\",\"identity\":{\"id\":7},\"position_name\":\"учитель\","
                + "\"subjects\":[{\"id\":3,\"name\":\"Алгебра\"},{\"id\":4,\"name\":\"Геометрия\"},"
                + "{\"id\":3,\"name\":\"Алгебра\"}]}]}}", TeachersRespModel.class);

        List<TeachersDBModel> teachers = new TeachersConverter().convert(resp);

        assertEquals(1, teachers.size());
        TeachersDBModel teacher = teachers.get(0);
        assertEquals("Петрова", teacher.mSurname);
        assertEquals(7, teacher.mIdentity);
        assertEquals(Arrays.asList(3, 4, 3), teacher.mSubjectsId);
        assertEquals("Геометрия", teacher.mSubjects.get(1).get(4));
    }
}
