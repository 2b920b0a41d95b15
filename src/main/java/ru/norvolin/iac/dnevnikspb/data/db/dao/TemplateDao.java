/*
 * Declares the Room access contract for the TemplateDB table, keyed by id: replace-on-conflict
 * inserts, an update, deletion by id or of all rows, a Maybe read, and a getById that returns the
 * model directly.
 */
package ru.norvolin.iac.dnevnikspb.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Maybe;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.TemplateDBModel;

@Dao
public interface TemplateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TemplateDBModel item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<TemplateDBModel> dbModels);

    @Update
    int update(TemplateDBModel item);

    @Query("DELETE FROM TemplateDB WHERE id = :id")
    int deleteById(String id);

    @Query("DELETE FROM TemplateDB")
    void delete();

    @Query("SELECT * FROM TemplateDB")
    Maybe<TemplateDBModel> getAll();

    @Query("SELECT * FROM TemplateDB WHERE id = :id")
    TemplateDBModel getById(String id);

}
