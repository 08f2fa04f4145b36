/*
 * Keeps four lists of track records (roll, support, conflict and new-terminal) as Gson JSON
 * strings under separate keys of one preferences store. Each add or update method reads its list,
 * deserializes it, changes it in memory, serializes it again and commits the result. getAllTracks
 * merges the four lists into one sorted ResponseTrack list, and the two query methods scan that
 * merged list. Every public method first calls init, which creates the shared static sp and editor
 * the first time and reuses them after that.
 */
package ir.draritra.sadadMerchant.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.securepreferences.SecurePreferences;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrack;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackConflict;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackRoll;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackSupport;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackTerminal;
import ir.draritra.sadadMerchant.utils.GsonHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public class RepositoryTracks
{
	/**
	 * Each key holds the JSON array for exactly one ResponseTrack subtype, so a list must be read
	 * back with the TypeToken of that same subtype.
	 */
	private static final String KEY_ROLLS = "KEY_ROLLS";
	private static final String KEY_SUPPORT = "KEY_SUPPORT";
	private static final String KEY_CONFLICTS = "KEY_CONFLICTS";
	private static final String KEY_TERMINAL = "KEY_TERMINAL";
	/**
	 * Used both as the store name handed to init and as the name of the plain-preferences
	 * fallback.
	 */
	public static final String PREFS_NAME = "TEMP_DATA_TRACKS";
	/**
	 * Shared by all methods and null until the first init call.
	 */
	public static SharedPreferences sp;
	/**
	 * A single editor created once from sp, so pending puts from every method go through the same
	 * object.
	 */
	static SharedPreferences.Editor editor;

	/**
	 * Appends m to the terminal list and commits. When the key is absent, the JSON is null, Gson
	 * returns null and a new list is started. Example: a stored list of 2 elements is saved back
	 * with 3.
	 */
	public static void addTrackNewTerminal(ResponseTrackTerminal m)
	{
		init(PREFS_NAME);

		// The anonymous TypeToken subclass keeps the generic element type, so Gson builds
		// ResponseTrackTerminal objects rather than maps.
		Type collectionType = new TypeToken<ArrayList<ResponseTrackTerminal>>()
		{
		}.getType();

		String json = sp.getString(KEY_TERMINAL, null);
		ArrayList<ResponseTrackTerminal> tran = GsonHolder.getGson().fromJson(json, collectionType);

		if (tran == null)
			tran = new ArrayList<>();

		tran.add(m);

		json = GsonHolder.getGson().toJson(tran, collectionType);

		editor.putString(KEY_TERMINAL, json);

		// commit writes before returning, so a later read in this class sees the new list.
		editor.commit();
	}

	/**
	 * Same read-append-commit sequence as addTrackNewTerminal, applied to the conflict list.
	 */
	public static void addTrack_Conflict(ResponseTrackConflict m)
	{
		init(PREFS_NAME);

		Type collectionType = new TypeToken<ArrayList<ResponseTrackConflict>>()
		{
		}.getType();

		String json = sp.getString(KEY_CONFLICTS, null);
		ArrayList<ResponseTrackConflict> tran = GsonHolder.getGson().fromJson(json, collectionType);

		if (tran == null)
			tran = new ArrayList<>();

		tran.add(m);

		json = GsonHolder.getGson().toJson(tran, collectionType);

		editor.putString(KEY_CONFLICTS, json);

		editor.commit();
	}

	/**
	 * Same read-append-commit sequence, applied to the roll list.
	 */
	public static void addTrack_Roll(ResponseTrackRoll m)
	{
		init(PREFS_NAME);

		Type collectionType = new TypeToken<ArrayList<ResponseTrackRoll>>()
		{
		}.getType();

		String json = sp.getString(KEY_ROLLS, null);
		ArrayList<ResponseTrackRoll> tran = GsonHolder.getGson().fromJson(json, collectionType);

		if (tran == null)
			tran = new ArrayList<>();

		tran.add(m);

		json = GsonHolder.getGson().toJson(tran, collectionType);

		editor.putString(KEY_ROLLS, json);

		editor.commit();
	}

	/**
	 * Same read-append-commit sequence, applied to the support list.
	 */
	public static void addTrack_Support(ResponseTrackSupport m)
	{
		init(PREFS_NAME);

		Type collectionType = new TypeToken<ArrayList<ResponseTrackSupport>>()
		{
		}.getType();

		String json = sp.getString(KEY_SUPPORT, null);
		ArrayList<ResponseTrackSupport> tran = GsonHolder.getGson().fromJson(json, collectionType);

		if (tran == null)
			tran = new ArrayList<>();

		tran.add(m);

		json = GsonHolder.getGson().toJson(tran, collectionType);

		editor.putString(KEY_SUPPORT, json);

		editor.commit();
	}

	/**
	 * Removes every key in the store, so all four lists are emptied at once.
	 */
	public static void clear()
	{

		init(PREFS_NAME);

		editor.clear().commit();

	}

	/**
	 * Concatenates rolls, support, conflicts and terminals, then sorts them. A key that is absent
	 * or holds an empty string is skipped, so the result is never null and can be empty.
	 */
	public static ArrayList<ResponseTrack> getAllTracks()
	{
		init(PREFS_NAME);

		ArrayList<ResponseTrack> allTrackList = new ArrayList<>();

		Type collectionType = new TypeToken<ArrayList<ResponseTrackRoll>>()
		{
		}.getType();
		String json = sp.getString(KEY_ROLLS, null);
		if (!TextUtils.isEmpty(json))
			allTrackList.addAll(GsonHolder.getGson().fromJson(json, collectionType));

		collectionType = new TypeToken<ArrayList<ResponseTrackSupport>>()
		{
		}.getType();
		json = sp.getString(KEY_SUPPORT, null);
		if (!TextUtils.isEmpty(json))
			allTrackList.addAll(GsonHolder.getGson().fromJson(json, collectionType));

		collectionType = new TypeToken<ArrayList<ResponseTrackConflict>>()
		{
		}.getType();
		json = sp.getString(KEY_CONFLICTS, null);
		if (!TextUtils.isEmpty(json))
			allTrackList.addAll(GsonHolder.getGson().fromJson(json, collectionType));

		collectionType = new TypeToken<ArrayList<ResponseTrackTerminal>>()
		{
		}.getType();
		json = sp.getString(KEY_TERMINAL, null);
		if (!TextUtils.isEmpty(json))
			allTrackList.addAll(GsonHolder.getGson().fromJson(json, collectionType));

		// Collections.sort is stable, so elements the comparator ranks equal keep the
		// concatenation order above.
		Collections.sort(allTrackList, new ResponseTrack.ModelTrackComparatorByIdDesc());

		return allTrackList;
	}

	/**
	 * Returns true at the first roll track whose terminal field is non-null, whose request
	 * terminal id equals mainTid and which is not done. Any exception, such as a null request or a
	 * null terminal id, skips only that track. A null mainTid never matches.
	 */
	public static boolean hasOpenRollTracksForTerminal(String mainTid)
	{
		init(PREFS_NAME);

		ArrayList<ResponseTrack> allTracks = getAllTracks();
		if (allTracks != null && allTracks.size() != 0)
		{
			for (ResponseTrack track : allTracks)
			{
				try
				{
					if (track != null)
						if (track instanceof ResponseTrackRoll && track.terminal != null && ((ResponseTrackRoll) track).getRequest().getTerminalId().equals(mainTid))
							if (!track.isDone())
								return true;
				}
				catch (Exception e)
				{
					// tracks with incomplete request data are skipped
				}
			}
		}
		return false;
	}

	/**
	 * Creates the store only once. If SecurePreferences fails, plain private preferences named
	 * PREFS_NAME are used, not the prefName argument. The single editor is then reused for every write.
	 */
	protected static void init(String prefName)
	{
		if (sp == null)
		{
			try
			{
				// prefName is passed as both string arguments.
				sp = new SecurePreferences(PulseApplication.getInstance(), prefName, prefName);
			}
			catch (Exception e)
			{
				sp = PulseApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			}
		}
		if (editor == null)
			editor = sp.edit();
	}

	/**
	 * Compares the numbers as longs, so leading zeros are ignored. Example: a stored "000123" with
	 * trace "45" matches retrievalNo "123" and systemTraceNo "045" if that track is not done.
	 */
	public static boolean isOpenConflictTrack(String retrievalNo, String systemTraceNo)
	{
		init(PREFS_NAME);

		ArrayList<ResponseTrack> allTracks = getAllTracks();
		if (allTracks != null && allTracks.size() != 0)
		{
			for (ResponseTrack track : allTracks)
			{
				try
				{
					if (track instanceof ResponseTrackConflict)
					{
						long trackRetrievalReferenceNumber = Long.parseLong(((ResponseTrackConflict) track).getRequest().getRetrievalRefNo());
						long trackSystemTraceAuditNumber = Long.parseLong(((ResponseTrackConflict) track).getRequest().getSystemTraceNo());
						// The caller's values are parsed inside the loop, so a null or non-numeric
						// argument makes every track throw and the method returns false.
						long txnRetrievalReferenceNumber = Long.parseLong(retrievalNo);
						long txnSystemTraceAuditNumber = Long.parseLong(systemTraceNo);
						if (trackRetrievalReferenceNumber == txnRetrievalReferenceNumber && trackSystemTraceAuditNumber == txnSystemTraceAuditNumber && !track.done)
							return true;
					}
				}
				catch (Exception e)
				{
					// tracks with missing or non-numeric numbers are skipped
				}
			}
		}
		return false;
	}

	/**
	 * Dispatches on runtime type. A ResponseTrackTerminal matches none of the branches and nothing
	 * is written; updateTrackNewTerminal handles that type.
	 */
	public static void updateTrack(ResponseTrack model)
	{
		init(PREFS_NAME);

		if (model instanceof ResponseTrackRoll)
		{
			updateTrack_Roll((ResponseTrackRoll) model);
		}
		else if (model instanceof ResponseTrackSupport)
		{
			updateTrack_Support((ResponseTrackSupport) model);
		}
		else if (model instanceof ResponseTrackConflict)
		{
			updateTrack_Conflict((ResponseTrackConflict) model);
		}
	}

	/**
	 * Replaces the stored element that equals m, using whatever ResponseTrackTerminal.equals
	 * defines. With no stored list it returns without writing. If no element equals m, indexOf
	 * gives -1 and set throws IndexOutOfBoundsException before anything is committed.
	 */
	public static void updateTrackNewTerminal(ResponseTrackTerminal m)
	{
		init(PREFS_NAME);

		Type collectionType = new TypeToken<ArrayList<ResponseTrackTerminal>>()
		{
		}.getType();

		String json = sp.getString(KEY_TERMINAL, null);
		ArrayList<ResponseTrackTerminal> tran = GsonHolder.getGson().fromJson(json, collectionType);

		if (tran == null)
			return;

		tran.set(tran.indexOf(m), m);

		json = GsonHolder.getGson().toJson(tran, collectionType);

		editor.putString(KEY_TERMINAL, json);

		editor.commit();
	}

	/**
	 * Same replace-by-equals sequence as updateTrackNewTerminal, applied to the conflict list.
	 */
	public static void updateTrack_Conflict(ResponseTrackConflict m)
	{
		init(PREFS_NAME);

		Type collectionType = new TypeToken<ArrayList<ResponseTrackConflict>>()
		{
		}.getType();

		String json = sp.getString(KEY_CONFLICTS, null);
		ArrayList<ResponseTrackConflict> tran = GsonHolder.getGson().fromJson(json, collectionType);

		if (tran == null)
			return;

		tran.set(tran.indexOf(m), m);

		json = GsonHolder.getGson().toJson(tran, collectionType);

		editor.putString(KEY_CONFLICTS, json);

		editor.commit();
	}

	/**
	 * Same replace-by-equals sequence, applied to the roll list.
	 */
	public static void updateTrack_Roll(ResponseTrackRoll m)
	{
		init(PREFS_NAME);

		Type collectionType = new TypeToken<ArrayList<ResponseTrackRoll>>()
		{
		}.getType();

		String json = sp.getString(KEY_ROLLS, null);
		ArrayList<ResponseTrackRoll> tran = GsonHolder.getGson().fromJson(json, collectionType);

		if (tran == null)
			return;

		tran.set(tran.indexOf(m), m);

		json = GsonHolder.getGson().toJson(tran, collectionType);

		editor.putString(KEY_ROLLS, json);

		editor.commit();
	}

	/**
	 * Same replace-by-equals sequence, applied to the support list.
	 */
	public static void updateTrack_Support(ResponseTrackSupport m)
	{
		init(PREFS_NAME);

		Type collectionType = new TypeToken<ArrayList<ResponseTrackSupport>>()
		{
		}.getType();

		String json = sp.getString(KEY_SUPPORT, null);
		ArrayList<ResponseTrackSupport> tran = GsonHolder.getGson().fromJson(json, collectionType);

		if (tran == null)
			return;

		tran.set(tran.indexOf(m), m);

		json = GsonHolder.getGson().toJson(tran, collectionType);

		editor.putString(KEY_SUPPORT, json);

		editor.commit();
	}
}
