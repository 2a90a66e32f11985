/*
 * Gson adapter that reads and writes java.sql.Date as text in one fixed date pattern, and is
 * created through FACTORY. Reads and writes share one SimpleDateFormat, so both lock the adapter
 * instance while they use it.
 */
package app.sqltypes;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class SqlDateAdapter extends TypeAdapter<java.sql.Date>
{

	public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory()
	{

		@Override
		@SuppressWarnings("unchecked")
		public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> typeToken)
		{
			// Matches only the exact raw type, so subclasses of java.sql.Date are not handled;
			// returning null lets Gson ask its next factory.
			if (typeToken.getRawType() == java.sql.Date.class)
			{
				return (TypeAdapter<T>) new SqlDateAdapter();
			}
			return null;
		}
	};

	/**
	 * Month abbreviation, day and four-digit year, in the default locale and time zone.
	 */
	public final DateFormat format = new SimpleDateFormat("MMM d, yyyy");


	private SqlDateAdapter()
	{
	}


	@Override
	public java.sql.Date read(com.google.gson.stream.JsonReader in) throws IOException
	{
		if (in.peek() == com.google.gson.stream.JsonToken.NULL)
		{
			in.nextNull();
			return null;
		}

		final String input = in.nextString();
		synchronized (this)
		{
			// The zone is saved here and restored in finally, so a change made while parsing
			// cannot carry over into later reads or writes.
			final TimeZone timezone = format.getTimeZone();
			try
			{
				final java.util.Date sqlDate = format.parse(input);

				return new java.sql.Date(sqlDate.getTime());
			} catch (ParseException ex)
			{
				throw new JsonSyntaxException("Failed parsing '" +
						input + "' as SQL Date; at path " + in.getPreviousPath(), ex);
			} finally
			{
				format.setTimeZone(timezone);
			}
		}
	}

	@Override
	public void write(com.google.gson.stream.JsonWriter out, java.sql.Date value) throws IOException
	{
		if (value == null)
		{
			out.nullValue();
			return;
		}

		String dateFormatAsString;
		synchronized (this)
		{
			dateFormatAsString = format.format(value);
		}
		out.value(dateFormatAsString);
	}
}
