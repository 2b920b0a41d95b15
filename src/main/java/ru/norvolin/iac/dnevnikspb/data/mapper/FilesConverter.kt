/*
 * Maps homework task files to TaskFile models one for one, in input order, copying the name, type
 * and uuid; callers invoke the class as a function.
 */
package ru.norvolin.iac.dnevnikspb.data.mapper

import ru.norvolin.iac.dnevnikspb.data.models.db.TaskFile
import ru.norvolin.iac.dnevnikspb.data.models.response.TableWeekHWRespModel

class FilesConverter {
  operator fun invoke(files: List<TableWeekHWRespModel.Data.Items.TaskFile>): List<TaskFile> {
    return files.map {
      TaskFile().apply {
        fileName = it.fileName
        fileType = it.fileType
        uuid = it.uuid
      }
    }
  }
}
