package app.sqltypes;

import java.sql.Date;
import java.sql.Timestamp;

import km.z_2;

/**
 * All of these factories stay null when java.sql.Date cannot be loaded.
 */
public final class SqlTypeFactories
{

	public static final boolean HAS_SQL_TYPES;

	public static nm.c_2.b_2<? extends java.util.Date> DATE_TYPE_FACTORY;

	public static nm.c_2.b_2<? extends java.util.Date> TIMESTAMP_TYPE_FACTORY;

	public static z_2 DATE_ADAPTER_FACTORY;

	public static z_2 TIME_ADAPTER_FACTORY;

	public static z_2 TIMESTAMP_ADAPTER_FACTORY;

	static
	{
		boolean hasSqlTypes = false;
		// java.sql may be missing from trimmed runtimes, and this probe lets the class load
		// anyway.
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
			DATE_TYPE_FACTORY = new nm.c_2.b_2<Date>(Date.class)
			{
				@Override
				public Date d(java.util.Date dateValue)
				{
					// Copies only the millisecond instant, so a null input throws here.
					return new java.sql.Date(dateValue.getTime());
				}
			};

			// define factory for SQL Timestamp
			TIMESTAMP_TYPE_FACTORY = new nm.c_2.b_2<Timestamp>(Timestamp.class)
			{
				@Override
				public Timestamp d(java.util.Date dateValue)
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
			// Callers must check HAS_SQL_TYPES, or check for null, before using any of these.
			DATE_TYPE_FACTORY = null;
			TIMESTAMP_TYPE_FACTORY = null;
			DATE_ADAPTER_FACTORY = null;

			TIME_ADAPTER_FACTORY = null;
			TIMESTAMP_ADAPTER_FACTORY = null;
		}
	}
}
