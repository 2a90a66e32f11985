/*
 * Holds Gson factories for the java.sql date, time and timestamp types, which are filled once in
 * the static initializer. It looks up java.sql.Date by name; if that succeeds every field is set,
 * and otherwise every factory field stays null and HAS_SQL_TYPES is false. The flag therefore
 * tells callers whether any factory can be used.
 */
package app.sqltypes;

import java.sql.Date;
import java.sql.Timestamp;

import com.google.gson.TypeAdapterFactory;

public final class SqlTypeFactories
{

	public static final boolean HAS_SQL_TYPES;

	public static com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType<? extends java.util.Date> DATE_TYPE_FACTORY;

	public static com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType<? extends java.util.Date> TIMESTAMP_TYPE_FACTORY;

	public static TypeAdapterFactory DATE_ADAPTER_FACTORY;

	public static TypeAdapterFactory TIME_ADAPTER_FACTORY;

	public static TypeAdapterFactory TIMESTAMP_ADAPTER_FACTORY;

	static
	{
		// Stays false when the lookup throws ClassNotFoundException, which is caught and ignored.
		boolean hasSqlTypes = false;
		try
		{
			// check that java.sql.Date is available
			Class.forName("java.sql.Date");
			hasSqlTypes = true;
		} catch (ClassNotFoundException ex)
		{
		}
		HAS_SQL_TYPES = hasSqlTypes;

		if (HAS_SQL_TYPES)
		{
			// define factory for SQL Date
			DATE_TYPE_FACTORY = new com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType<Date>(Date.class)
			{
				@Override
				public Date deserialize(java.util.Date dateValue)
				{
					// Wraps a java.util.Date that is already parsed and keeps its epoch
					// milliseconds; the timestamp factory below does the same for Timestamp.
					return new java.sql.Date(dateValue.getTime());
				}
			};

			// define factory for SQL Timestamp
			TIMESTAMP_TYPE_FACTORY = new com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType<Timestamp>(Timestamp.class)
			{
				@Override
				public Timestamp deserialize(java.util.Date dateValue)
				{
					return new Timestamp(dateValue.getTime());
				}
			};

			// define adapters for SQL Date, SQL Time, SQL Timestamp
			DATE_ADAPTER_FACTORY = SqlDateAdapter.FACTORY;
			TIME_ADAPTER_FACTORY = SqlTimeAdapter.FACTORY;
			TIMESTAMP_ADAPTER_FACTORY = SqlTimestampAdapter.FACTORY;
		} else
		{
			DATE_TYPE_FACTORY = null;
			TIMESTAMP_TYPE_FACTORY = null;
			DATE_ADAPTER_FACTORY = null;

			TIME_ADAPTER_FACTORY = null;
			TIMESTAMP_ADAPTER_FACTORY = null;
		}
	}
}
