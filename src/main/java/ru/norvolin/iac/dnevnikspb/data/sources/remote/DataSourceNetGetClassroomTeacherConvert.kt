/*
 * Converts a classroom-teacher response into a ClassRoomTeacherModel through
 * ClassRoomTeacherConverter and emits it as a single-item Maybe.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.mapper.ClassRoomTeacherConverter
import ru.norvolin.iac.dnevnikspb.data.models.db.ClassRoomTeacherModel
import ru.norvolin.iac.dnevnikspb.data.models.response.ClassRoomTeacherRespModel

internal object DataSourceNetGetClassroomTeacherConvert: (Response<ClassRoomTeacherRespModel>?) -> MaybeSource<out ClassRoomTeacherModel> {
    override fun invoke(response: Response<ClassRoomTeacherRespModel>?): MaybeSource<out ClassRoomTeacherModel> {
        // A new converter is built on every call, so no converter state is shared between calls.
        val converter = ClassRoomTeacherConverter()
        // A null response throws here; the body is handed to the converter without a null check.
        return Maybe.just(converter.convert(response!!.body()))
    }
}
