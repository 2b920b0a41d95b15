/*
 * Declares the Room access contract for the Childs table: inserts that replace on conflict, a
 * single-row update, deletion by userId or of every row, and reads wrapped in RxJava Maybe.
 */
package ru.norvolin.iac.dnevnikspb.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Maybe;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;

@Dao
public interface ChildsDao {

    /**
     * Spliced into each query string, so these queries follow the table under this one value.
     */
    String DB_NAME = "Childs";

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ChildsDBModel item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ChildsDBModel> dbModels);

    @Update
    int update(ChildsDBModel item);

    @Query("DELETE FROM " + DB_NAME + " WHERE userId = :id")
    int deleteById(String id);

    @Query("DELETE FROM " + DB_NAME)
    void delete();

    @Query("SELECT * FROM " + DB_NAME)
    Maybe<List<ChildsDBModel>> getAll();

    @Query("SELECT * FROM "+DB_NAME + " WHERE userId = :id")
    Maybe<ChildsDBModel> getById(String id);

}
