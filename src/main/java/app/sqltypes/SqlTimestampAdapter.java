/*
 * Gson adapter for java.sql.Timestamp that hands all text handling to the Gson instance's
 * java.util.Date adapter and converts through epoch milliseconds on read.
 */
package app.sqltypes;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public class SqlTimestampAdapter extends TypeAdapter<Timestamp>
{

	public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory()
	{
		@Override
		@SuppressWarnings("unchecked")
		public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> typeToken)
		{
			if (typeToken.getRawType() == Timestamp.class)
			{
				// Reuses the TypeAdapter for java.util.Date from this Gson, so Timestamps share its text
				// form.
				final TypeAdapter<Date> dateTypeAdapter = gson.getAdapter(Date.class);
				return (TypeAdapter<T>) new SqlTimestampAdapter(dateTypeAdapter);
			}
			return null;
		}
	};

	public final TypeAdapter<Date> dateAdapter;


	public SqlTimestampAdapter(TypeAdapter<Date> dateTypeAdapter)
	{
		this.dateAdapter = dateTypeAdapter;
	}

	@Override
	public Timestamp read(com.google.gson.stream.JsonReader in) throws IOException
	{
		// The delegate decides how JSON null and malformed input are handled; a null result from
		// it is passed on as null.
		final Date date = dateAdapter.read(in);
		if (date != null)
		{
			return new Timestamp(date.getTime());
		}
		return null;
	}

	@Override
	public void write(com.google.gson.stream.JsonWriter out, Timestamp value) throws IOException
	{
		// Timestamp extends java.util.Date, so the value goes to the delegate as it is, with no
		// conversion.
		dateAdapter.write(out, value);
	}
}
